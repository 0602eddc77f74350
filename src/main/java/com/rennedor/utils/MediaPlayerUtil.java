/*
 * Plays one audio URL at a time through a single shared MediaPlayer held by a lazily created
 * singleton. player first resets the shared player with stopPlay, then sets the new source and
 * prepares it asynchronously, and starts playback once preparation finishes. If setting up the
 * source throws, it speaks an amount message through ArtificialVoiceUtil instead. Callers get the
 * instance through getMediaPlayer, which also recreates the MediaPlayer when it is null.
 */
package com.rennedor.utils;

import android.media.MediaPlayer;
import android.util.Log;

import com.rennedor.BaseApplication;

/*
    播放器工具
 */
public class MediaPlayerUtil {

    /**
     * Shared by all callers; both getMediaPlayer and player create it when it is null.
     */
    private static volatile MediaPlayer mPlayer;
    //单例实例
    private static volatile MediaPlayerUtil mediaPlayer;
    //私有化，懒加载
    private MediaPlayerUtil() {
    }
    //单例模式
    public static MediaPlayerUtil getMediaPlayer() {
        //双重锁 防止线程安全问题
        if (mediaPlayer == null || mPlayer == null) {
            // Both fields are checked again under the lock, so two threads that pass the outer
            // check still create each object only once.
            synchronized (MediaPlayerUtil.class) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayerUtil();
                }
                if (mPlayer == null) {
                    mPlayer = new MediaPlayer();
                }
            }
        }
        return mediaPlayer;
    }
   //当前播放歌曲的url
    private String nowPlaySongUrl="";
    private String TAG = "MediaPlayerUtil";
    /*
        播放方法

        nowPlaySongUrl:播放地址
        amount：播报金额
        playType：播放类型 0、1 到账 2 取消支付
     */
    public void player(String nowPlaySongUrl, String amount ,int playType) {
        // reset returns the MediaPlayer to its idle state, which setDataSource requires, so the
        // previous source must be cleared first.
        stopPlay();
        this.nowPlaySongUrl = nowPlaySongUrl;
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        try {
            Log.d(TAG, "player: "+"当前要播放的歌曲Url === "+nowPlaySongUrl);
            mPlayer.setDataSource(nowPlaySongUrl);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.d(TAG, "onPrepared: " +"播放 " + mp.getDuration());
                    mp.start();
                }
            });
            //播放完成后清空当前播放地址
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MediaPlayerUtil.this.nowPlaySongUrl = "";
                }
            });
        } catch (Exception e) {
            // Only failures thrown while setting the source or starting preparation reach here.
            // playType 0 or 1 speaks the received message, 2 speaks the cancelled message, and any
            // other value speaks nothing.
            stopPlay();
            if(playType==1|| playType==0){
                ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(),"回银到账"+amount+"元");
            }else if(playType==2){
                ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(),"回银取消支付"+amount+"元");
            }
            e.printStackTrace();
        }
    }

    //停止播放
    public void stopPlay(){
        nowPlaySongUrl="";
        try {
            if (null != mPlayer) {
                // stop is called only while playing, but reset runs in any state. Any exception
                // from either call is printed and swallowed.
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                mPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
