/*
 * Turns a subclass's public fields into a signed POST and reports the JSON reply to an AsyCallBack
 * through Http.ui. execute gathers fields via requestFields and routes each value through add into
 * the submitted maps and the sorted signing map. It then appends sign and posts inside
 * Http.background. onStart comes first, then onSuccess or onFail, then onEnd with the loading
 * dialog dismissed.
 */
package com.lc.dianshang.myb.base;

import android.content.Context;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpTimeout;
import com.fenrilio.helper.sign.packageName;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口基类：子类的 public 字段就是请求字段，@HttpInlet 是路径。
 * 除 skipSecret 跳过的字段外，其余字段按名字排序拼成 "k=v&k=v&key=密钥" 取 MD5，作为 sign 字段一起提交。
 * 服务器返回 {"status":1,"msg":"..","data":..}，status 为 1 时回调 onSuccess，否则 onFail。
 */
@packageName
public abstract class BaseAsyPost<T> {

    /**
     * 回调给 onSuccess / onFail 的提示，取自返回的 msg，parserData 里可以改
     */
    protected String TOAST = "";
    /**
     * Every callback goes through call, so an exception thrown by the callback is printed and
     * swallowed.
     */
    private final AsyCallBack<T> callBack;

    public BaseAsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /**
     * Runs in the background task only after isSuccess passes; if it throws, the caller gets
     * onFail with the network-error text and -1.
     */
    protected abstract T parserData(JSONObject jo) throws Exception;

    /**
     * 返回 true 的字段不参加签名
     */
    protected boolean skipSecret(String fieldName) {
        // A skipped field is still submitted; it is only left out of sign.
        return false;
    }

    /**
     * List 字段里第 listIndex 个元素提交时用的名字
     */
    protected String fieldKey(String fieldName, int listIndex) {
        // Example: a List field imgs with 11 items gives imgs[0] to imgs[10]; the sign sorts these
        // as strings, so imgs[10] comes before imgs[2].
        return fieldName + "[" + listIndex + "]";
    }

    /**
     * Form 类接口把 File 字段作为 multipart 的文件部分提交
     */
    protected boolean isForm() {
        // When false, a File value is sent as text, with String.valueOf giving its path.
        return false;
    }

    protected boolean isSuccess(JSONObject jo) {
        // optInt gives 0 for a missing or non-numeric status, so such a reply fails.
        return jo.optInt("status") == 1;
    }

    public void execute(Context context) {
        execute(context, true);
    }

    public void execute(Context context, final boolean showLoading) {
        final Http http = Http.getInstance();
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, File> files = new LinkedHashMap<>();
        // The LinkedHashMaps keep the order fields are found in for submission; the TreeMap sorts
        // keys for the sign.
        final TreeMap<String, String> signed = new TreeMap<>();
        for (Field field : requestFields()) {
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                continue;
            }
            // Null fields are neither sent nor signed, and an empty List adds nothing either.
            if (value == null) {
                continue;
            }
            boolean skip = skipSecret(field.getName());
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    add(fieldKey(field.getName(), i), list.get(i), skip, fields, files, signed);
                }
            } else {
                add(field.getName(), value, skip, fields, files, signed);
            }
        }
        // Added after the loop so sign never signs itself.
        fields.put("sign", sign(signed, getClass().getAnnotation(packageName.class).value()));

        // Without @HttpInlet, inlet is null and execute throws here, before onStart is queued.
        HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
        final String url = http.getBaseUrl() + inlet.value();
        HttpTimeout timeout = getClass().getAnnotation(HttpTimeout.class);
        final int connect = timeout == null ? 15 : timeout.connect();
        final int read = timeout == null ? 30 : timeout.read();

        deliver(() -> callBack.onStart(0));
        if (showLoading) {
            http.show();
        }
        http.background(() -> {
            String toast;
            int type;
            try {
                JSONObject jo = new JSONObject(http.post(url, fields, files, connect, read));
                // Set before isSuccess and parserData so parserData can replace it; the delivered
                // lambdas read the field when they run.
                TOAST = jo.optString("msg");
                type = jo.optInt("status");
                if (isSuccess(jo)) {
                    T t = parserData(jo);
                    toast = TOAST;
                    deliver(() -> callBack.onSuccess(0, TOAST, jo.optInt("status"), jo, t));
                } else {
                    toast = TOAST;
                    deliver(() -> callBack.onFail(TOAST, jo.optInt("status"), jo));
                }
            } catch (Exception e) {
                // Covers network failures, a reply that is not a JSON object, and exceptions from
                // isSuccess or parserData.
                toast = "网络异常，请稍后再试";
                type = -1;
                deliver(() -> callBack.onFail("网络异常，请稍后再试", -1, null));
            }
            final String endToast = toast;
            final int endType = type;
            // Posted after the outcome callback, so onEnd gets that outcome's msg and status, or
            // -1.
            http.ui(() -> {
                if (showLoading) {
                    http.dismiss();
                }
                call(() -> callBack.onEnd(endToast, endType));
            });
        });
    }

    private void deliver(Call call) {
        Http.getInstance().ui(() -> call(call));
    }

    private List<Field> requestFields() {
        List<Field> list = new ArrayList<>();
        // Walks from the concrete class up to, but not including, BaseAsyPost, so base fields are
        // never sent. getDeclaredFields has no set order, so submission order may vary, but the
        // sorted sign does not.
        for (Class<?> c = getClass(); c != BaseAsyPost.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isPublic(m) && !Modifier.isStatic(m) && !f.isSynthetic()) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    private void add(String key, Object value, boolean skip, Map<String, String> fields, Map<String, File> files,
                     Map<String, String> signed) {
        // In form mode the File goes only to files, and its bare name, not its path, is what gets
        // signed.
        if (value instanceof File && isForm()) {
            files.put(key, (File) value);
            value = ((File) value).getName();
        } else {
            fields.put(key, String.valueOf(value));
        }
        if (!skip) {
            signed.put(key, String.valueOf(value));
        }
    }

    /**
     * md5("k1=v1&k2=v2&key=" + secret)，k 按字典序；文件字段的值是文件名
     */
    static String sign(TreeMap<String, String> signed, String secret) {
        // Example: member_id=7 and page=1 with secret S hash "member_id=7&page=1&key=S"; an empty
        // map hashes "key=S".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(secret);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            // %032x left-pads with zeros, so a digest starting with zero bytes still gives 32
            // lowercase hex digits.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Call {
        void run() throws Exception;
    }

    private static void call(Call call) {
        try {
            call.run();
        } catch (Exception e) {
            // Logged and dropped so a failing callback cannot stop dismiss or the callbacks after
            // it.
            e.printStackTrace();
        }
    }
}
