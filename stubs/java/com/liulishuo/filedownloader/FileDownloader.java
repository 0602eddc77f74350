/*
 * Stand-in for FileDownloader's set-up entry: the app only configures it (no download task is used
 * anywhere), so it keeps the connection creator it is handed. getConnectionCreator() reads it back.
 */
package com.liulishuo.filedownloader;

import android.app.Application;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

public class FileDownloader {

    private static Application application;
    private static FileDownloadUrlConnection.Creator connectionCreator;

    public static InitCustomMaker setupOnApplicationOnCreate(Application app) {
        application = app;
        return new InitCustomMaker();
    }

    public static Application getApplication() { return application; }
    public static FileDownloadUrlConnection.Creator getConnectionCreator() { return connectionCreator; }

    public static class InitCustomMaker {

        private FileDownloadUrlConnection.Creator creator;

        public InitCustomMaker connectionCreator(FileDownloadUrlConnection.Creator creator) {
            this.creator = creator;
            return this;
        }

        public void commit() {
            connectionCreator = creator;
        }
    }
}
