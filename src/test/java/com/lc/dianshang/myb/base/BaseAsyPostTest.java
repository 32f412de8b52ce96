/*
 * Exercises the app's form-post base class against the test server's echo route. EchoApi declares
 * the fields to send and the one kept out of the signature, and Result records whichever callbacks
 * fire. Each test registers a handler on server, runs execute and waits for onEnd before
 * asserting. The first test checks what reaches the server and the expected signature; the second
 * checks that a refused call is reported through onFail.
 */
package com.lc.dianshang.myb.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.standin.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BaseAsyPostTest extends AppTest {

    /** A form request like the app's: text fields and a list of files that skipSecret leaves out. */
    @HttpInlet("test/echo")
    public static class EchoApi extends BaseAsyPostForm<JSONObject> {
        /**
         * member_id and title are the only non-null text fields, so they alone make up the
         * expected signature string; title mixes an ampersand, spaces and non-ASCII text to show
         * the value is signed as is.
         */
        public String member_id = "7";
        public String title = "标题 & 空格";
        public String note;
        public List<File> picArr;

        EchoApi(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }

        /**
         * Only picArr is kept out of the signature, and the test expects it sent as file parts
         * rather than as a field.
         */
        @Override
        protected boolean skipSecret(String fieldName) {
            return fieldName.equals("picArr");
        }

        @Override
        protected JSONObject parserData(JSONObject jo) {
            return jo.optJSONObject("data");
        }
    }

    /**
     * Keeps the values passed to each callback; ended is the flag the tests wait on, so the other
     * fields are read only after onEnd.
     */
    static class Result extends AsyCallBack<JSONObject> {
        JSONObject data;
        String fail;
        int failType;
        boolean ended;

        @Override
        public void onSuccess(int what, String toast, int type, JSONObject t) {
            data = t;
        }

        @Override
        public void onFail(String toast, int type) {
            fail = toast;
            failType = type;
        }

        @Override
        public void onEnd(String toast, int type) {
            ended = true;
        }
    }

    /**
     * BigInteger(1, d) reads the digest as positive, and %032x restores leading zeros, so a digest
     * starting with byte 0x0a still gives 32 hex characters.
     */
    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signatureLeavesOutSkippedFieldsAndFilesGoAsParts() throws Exception {
        // The handler sends back the received fields as the data object, plus the number of file
        // parts under files.
        server.on("test/echo", r -> {
            JSONObject echo = new JSONObject(r.fields);
            echo.put("files", r.fileNames.size());
            return StandInServer.ok("", new com.google.gson.JsonParser().parse(echo.toString()));
        });
        File pic = File.createTempFile("pic", ".png");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        Result result = new Result();
        EchoApi api = new EchoApi(result);
        // The same file listed twice still gives two parts, which the handler counts as 2.
        api.picArr = new ArrayList<>(Arrays.asList(pic, pic));
        api.execute(RuntimeEnvironment.getApplication(), false);
        waitUntil(() -> result.ended);

        assertNull(result.fail);
        // note is null, so it is not sent; the files are parts named by fieldKey, outside the signature
        assertEquals("标题 & 空格", result.data.getString("title"));
        assertTrue(!result.data.has("note"));
        assertEquals(2, result.data.getInt("files"));
        assertTrue(!result.data.has("picArr[0]"));
        assertEquals(md5("member_id=7&title=标题 & 空格&key=631f2952b8fdf37b9393158ecbd4f86c"), result.data.getString("sign"));
    }

    @Test
    public void refusedRequestReachesOnFailWithTheServerMessage() {
        server.on("test/echo", r -> {
            // Throwing Refused makes the server reject the call with this type and message, which
            // onFail should receive unchanged.
            throw new StandInServer.Refused(3, "库存不足");
        });
        Result result = new Result();
        new EchoApi(result).execute(RuntimeEnvironment.getApplication(), false);
        waitUntil(() -> result.ended);

        assertNull(result.data);
        assertEquals("库存不足", result.fail);
        assertEquals(3, result.failType);
    }
}
