package com.tencent.ugcupload.videoupload;

/**
 * Stand-in for Tencent UGC video upload (not served): the types of a publish request, its
 * listener and its result.
 */
public class TXUGCPublishTypeDef {

    /**
     * What to publish: the upload signature from the app server, the local video and cover files.
     */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /**
     * Outcome of a publish: retCode 0 means uploaded, then videoId and videoURL are set; any other
     * retCode is a failure described by descMsg.
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
    }

    /**
     * Called on the main thread while and after a publish runs.
     */
    public interface ITXVideoPublishListener {

        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
