/*
 * Plays downloaded notification sounds through a single-stream SoundPool held by a lazily created
 * singleton. playUrl deletes any earlier file, points the shared RetrofitFactory at the given URL,
 * downloads the file on a new thread and passes its path to playFile. playFile replaces the loaded
 * sample and plays it when loading completes. stop and release share the current sample id and the
 * downloaded file. release also clears the singleton, so the next getInstance builds a fresh pool.
 */
package com.rennedor.utils;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.rennedor.retrofitUtils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

/**
 * 使用SoundPool播放下载的提示音
 */
public class SoundPoolManager {
    private static SoundPoolManager INSTANCE;
    private SoundPool mSoundPool=null;
    private int mSoundId;
    private File mFile=null;
    private SoundPoolManager() {
        // Lollipop and later build the pool with a builder, while older versions use the
        // constructor; both limit the pool to one stream on the music stream type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //使用AudioAttribute.Builder来创建AudioAttribute
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);

            //创建SoundPool.Builder对象
            SoundPool.Builder spBuilder = new SoundPool.Builder();
            //设置最多容纳1个音频流
            spBuilder.setMaxStreams(1);
            //使用attrBuilder所创建的AudioAttribute初始化spBuilder
            spBuilder.setAudioAttributes(attrBuilder.build());
            mSoundPool = spBuilder.build();
        } else {
            //第一个参数：允许同时播放的音频的最大数量
            //第二个参数：指定声音的类型 （music,alarm,ring,system）
            //第三个参数：设置声音质量
            mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
        }
    }




    public static SoundPoolManager getInstance() {

        if (INSTANCE == null) {
            synchronized (SoundPoolManager.class) {
                if (INSTANCE == null) {

                    INSTANCE = new SoundPoolManager();

                }
            }
        }

        return INSTANCE;
    }



    public void playFile(String filePath){
        // Unloads the previous sample before loading the new one, so at most one sample stays in
        // the pool.
        mSoundPool.unload(mSoundId);
        mSoundId = mSoundPool.load(filePath, 1);
        // The listener is replaced on each call and plays the loaded sample at full volume,
        // priority 1, with no looping and normal rate.
        mSoundPool.setOnLoadCompleteListener((soundPool, i, i1) -> {
            if(soundPool!=null ){
                soundPool.play(i, 1.0f,1.0f, 1, 0, 1F);
            }
        });
    }

    public void playUrl(String url){

        if(mFile!=null && mFile.exists() ){
            mFile.delete();
        }
        stop();
        RetrofitFactory retrofitFactory = RetrofitFactory.getInstance();
        retrofitFactory.changeBaseUrl(url);
        retrofitFactory
                .getNewApi()
                .getPushFile()
                .flatMap(new Function<File, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(File file) throws Exception {

                        // stop deletes the previous file before mFile is replaced, so only the
                        // newest download stays on disk.
                        stop();
                        mFile = file;
                        if(mFile!=null && mFile.exists() ){
                            playFile(mFile.getAbsolutePath());
                        }
                        return Observable.just(file);
                    }
                })
                .compose(RxUtil.back())
                .subscribe(o -> {
                    LoggerUtils.e("getPushFile", "o.getAccess_token()  + o.getTimeOut()");
                }, (error) -> {

                });
    }

    /**
     * 释放
     */
    public void release() {

        if (mSoundPool != null) {
            mSoundPool.autoPause();
            mSoundPool.unload(mSoundId);
            mSoundPool.release();
            mSoundPool = null;
            // Clearing the singleton means getInstance builds a new manager. This object must not
            // be used to play again, since mSoundPool is now null.
            INSTANCE=null;
        }

        if(mFile!=null && mFile.exists() ){
            mFile.delete();
        }
    }

    /**
     * 停止当前播放并删除下载的文件
     */
    public void stop() {

        if (mSoundPool != null) {
            mSoundPool.pause(mSoundId);
            mSoundPool.stop(mSoundId);
        }

        if(mFile!=null && mFile.exists() ){
            mFile.delete();
        }
    }



}
