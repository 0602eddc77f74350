/*
 * Saves a downloaded response body to a file and reports progress and outcome on the Android main
 * thread. Creating the object subscribes to DownloadEvent posts on RxBus and passes each event's
 * byte counts to progress until an event reports completion. onSuccess hands the body to saveFile,
 * which copies it on an IO thread into mFileName under mFileDir. It then posts onSaveSuccess or
 * onSaveError, followed by onSaveFinish. Subclasses override the empty hooks and must still
 * implement onStart and onFinish from CallBack2.
 */
package com.rennedor.network;

import android.annotation.SuppressLint;

import com.rennedor.utils.DownloadEvent;
import com.rennedor.utils.FileUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class DownloadCallBack implements CallBack2<ResponseBody> {

    /**
     * Holds the progress subscription. loadProgress replaces it each time it subscribes again, and
     * finish disposes it.
     */
    private Disposable subscribe;
    private String mFileDir;
    private String mFileName;

    /**
     * Progress listening starts here in the constructor, so events posted before onSuccess are
     * already observed.
     */
    public DownloadCallBack(String fileDir, String fileName) {
        mFileDir = fileDir;
        mFileName = fileName;
        loadProgress();
    }

    /**
     * Runs on the main thread once per event, with the byte counts that event carries.
     */
    public void progress(long readByteCount, long contentLength) {

    }

    public void onSaveSuccess() {

    }

    public void onSaveError(Exception e) {

    }

    public void onSaveFinish() {

    }

    /**
     * Stops progress events. It is called once an event reports that the download is done, when
     * saving finishes, and when the download fails.
     */
    private void finish() {

        subscribe.dispose();
    }

    /**
     * Events are delivered on the main thread. If the stream fails, the error handler subscribes
     * again and replaces subscribe, so later progress still arrives.
     */
    private void loadProgress() {
        subscribe = RxBus.getInstance().register(DownloadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DownloadEvent>() {
                    @Override
                    public void accept(DownloadEvent progressEvent) throws Exception {
                        progress(progressEvent.getBytesRead(), progressEvent.getContentLength());
                        if (progressEvent.isDone()) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadProgress();
                    }
                });
    }
    /**
     * The Disposables from the subscribe calls below are not kept, which is why the CheckResult
     * lint warning is suppressed.
     */
    @SuppressLint("CheckResult")

    public void saveFile(final ResponseBody responseBody) {
        // observeOn(Schedulers.io()) moves the copy loop off the calling thread, so saveFile
        // returns at once.
        Flowable.just(responseBody).observeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        responseBody.contentLength();

                        int len;
                        FileOutputStream fos = null;
                        InputStream is = null;
                        // Copies in 2048-byte chunks and counts the bytes written in sum. Example:
                        // a 5000-byte body takes reads of 2048, 2048 and 904 before read returns
                        // -1, so sum is 5000.
                        byte[] buf = new byte[2048];
                        try {
                            is = responseBody.byteStream();
                            // Creates missing folders. If that does not work, opening the
                            // FileOutputStream below throws and the catch path runs.
                            File dir = new File(mFileDir);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }

                            File file = new File(dir, mFileName);
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            // Opening the stream truncates any existing file, so a new download
                            // replaces the old content.
                            fos = new FileOutputStream(file);
                            int sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                            }
                            fos.flush();
                            // 下载完成

                            if (responseBody.contentLength() == -1 || sum == responseBody.contentLength()) {
                                // Success is reported when no length is declared or the written
                                // count equals the declared length. If they differ, neither
                                // onSaveSuccess nor onSaveError runs, only onSaveFinish.
                                Flowable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        onSaveSuccess();
                                    }
                                });

                            }
                        } catch (Exception e) {
                            // On any exception the partly written file is deleted so no incomplete
                            // file is left, and then onSaveError is posted to the main thread with
                            // that exception.
                            File file = new File(mFileDir, mFileName);
                            if (FileUtils.isExists(file)) {
                                FileUtils.delete(file);
                            }
                            Flowable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    onSaveError(e);
                                }
                            });

                        } finally {
                            // Posted on every path, after any success or error post, so
                            // onSaveFinish runs last on the main thread and progress listening
                            // stops after it.
                            Flowable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    onSaveFinish();
                                    finish();
                                }
                            });

                            // The streams are closed after the finish post is queued. Close
                            // failures are only printed and do not change the outcome already
                            // reported.
                            try {
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    @Override
    public void onSuccess(ResponseBody s) {
        // The body is written to disk rather than parsed, and the copy continues on an IO thread
        // after this returns.
        saveFile(s);
    }

    @Override
    public void onFailure(Throwable e) {
        // No body will be saved, so progress events stop here.
        finish();
    }
}
