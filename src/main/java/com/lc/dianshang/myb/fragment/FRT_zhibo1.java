/*
 * Fragment screen whose buttons change the device wallpaper in several ways. It can apply a
 * bundled image as home or lock wallpaper, clear the wallpaper and then, once storage permission
 * is granted, download one of two remote images at random, or open the system live-wallpaper
 * chooser for the camera service. Downloads go through the static setWallpaper, which fetches on a
 * new thread into a fixed file on external storage. It then posts to the UI thread to either open
 * the live-wallpaper chooser for the GIF service (tag 2) or apply the saved file to the lock
 * screen (tag 1). When the fragment becomes visible, a Lottie animation is loaded and its progress
 * is driven.
 */
package com.lc.dianshang.myb.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.service.CameraLiveWallpaper;
import com.lc.dianshang.myb.service.GIFWallpaperService3;
import com.lc.dianshang.myb.service.VideoLiveWallpaperHY;
import com.lc.dianshang.myb.utils.ToastManage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are package-private and filled by ButterKnife in onCreateView, so they stay null
 * until that binding has run.
 */
public class FRT_zhibo1 extends BaseFrt {
    @BindView(R.id.change_tv)
    TextView changeTv;
    @BindView(R.id.change_tv0)
    TextView changeTv0;
    @BindView(R.id.change_tv2)
    TextView changeTv2;
    @BindView(R.id.change_tv3)
    TextView changeTv3;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.change_tv4)
    TextView changeTv4;

    @Override
    protected View onCreateView() {
        // The layout is inflated without a parent. ButterKnife.bind must run before iniEvent,
        // because every listener is attached to a bound field.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty1_view, null);
        ButterKnife.bind(this, inflate);
        iniEvent();
        return  inflate;
    }

    private void iniEvent() {
        changeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getActivity());
                try {
                    // If applying the bundled resource throws IOException, the success toast is
                    // skipped, but the download below still starts.
                    wallpaperManager.setResource(R.mipmap.icon_welcom);

                    Toast.makeText(getActivity(), "设置成功", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Tag 1 sends the downloaded image to the lock screen once the background fetch
                // finishes, and this call returns at once.
                setWallpaper(getActivity(), "https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fq_70%2Cc_zoom%2Cw_640%2Fimages%2F20181221%2F38c6368b37dc4ce7bc05ef8db6b86332.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628156464&t=56d284b5c6badd64ef6ee4d63e976489", 1);
            }
        });
        changeTv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getActivity());
                try {
                    // FLAG_LOCK and this four-argument setBitmap overload exist only from API 24,
                    // so older devices go straight to the log line. The null crop hint means the
                    // whole bitmap is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(((BitmapDrawable) getContext().getDrawable(R.mipmap.icon_welcom)).getBitmap(), null, true, WallpaperManager.FLAG_LOCK);
                        ToastManage.s(getContext(), "设置锁屏成功");
                    }
                    Log.e("--lock", " --  changed and reset default system lockwallpaper......");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        changeTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent pickWallpaper = new Intent(Intent.ACTION_SET_WALLPAPER);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
                    // Clearing restores the system default wallpaper before the storage permission
                    // flow starts a new download.
                    wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                requestPermission();
            }
        });

        changeTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoLiveWallpaperHY.voiceNormal(getActivity());
                VideoLiveWallpaperHY.setToWallPaper(getActivity());
            }
        });

        changeTv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser opens, preselected on the camera live wallpaper, only when every
                // requested permission (here just CAMERA) is granted. A partial grant only shows a
                // toast.
                XXPermissions.with(getActivity())
                        // 申请单个权限
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                            new ComponentName(getContext(), CameraLiveWallpaper.class));
                                    getContext().startActivity(intent);
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }
                        });
            }
        });
    }

    public void copyFile(String oldPath, String newPath) {
    }
    /**
     * Requests the storage permission group, then downloads one of two remote images chosen at
     * random and hands it to setWallpaper with tag 2.
     */
    public  void requestPermission() {
        // 申请多个权限
        XXPermissions.with(getActivity())
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            List<String> anInt = new ArrayList<>();
                            anInt.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.cqmaoyu.com%2Fupload%2Ftuwen%2F36141768.jpg&refer=http%3A%2F%2Fwww.cqmaoyu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628141911&t=0b5a55527bf10212f55c542a5eaebc5a");
                            anInt.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb205.photo.store.qq.com%2Fpsu%3F%2Fc3d6f030-b7e6-4d4f-8dc8-debc95f64bbb%2F6eGckdgk.Da86a2YjJaLe3GG.d6madBA3rtbwl4dfUw%21%2Fb%2FYayZM3qqBwAAYk6Vd3jMRwAA%26a%3D205%26b%3D202%26bo%3DWAIfAwAAAAACAGI%21&refer=http%3A%2F%2Fb205.photo.store.qq.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628151954&t=8ff7869e91efbf91cadae83abb2bd1f6");

                            java.util.Random random = new java.util.Random();// 定义随机类

                            // nextInt(2) returns 0 or 1, matching the two list indices; for
                            // example, 1 selects the second URL.
                            int result = random.nextInt(2) + 0;
                            Log.e("---eeee", result + "//");
                            // With tag 2 the file is saved, but instead of applying the image
                            // directly, the chooser opens for the GIF service.
                            FRT_zhibo1.setWallpaper(getActivity(), anInt.get(result), 2);

                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }

                });
    }
    /**
     * Only opens the system live-wallpaper preview with the video service preselected; nothing is
     * applied until the user confirms there.
     */
    public static void setToWallPaper(Context obj) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(obj, VideoLiveWallpaperHY.class));
        obj.startActivity(intent);
    }
    //下载壁纸，tag 为 2 时设置动态壁纸，为 1 时设置锁屏壁纸
    public static void setWallpaper(Activity activity,final String imgUrl, int tag ) {// 用于接收从服务器下载后的壁纸(多线程)
        new  Thread ( new  Runnable () {
            public  void  run() {
                URL url  =  null ;
                try  {
                    url  =  new  URL (imgUrl); // 封装图片的地址
                } catch  (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL ends the thread with no toast and no UI callback.
                    return ;
                }
                try  {
                    HttpURLConnection localHttpURLConnection  =  ( HttpURLConnection ) url
                            .openConnection();
                    // 5000 ms limit on each blocking read from the response.
                    localHttpURLConnection .setReadTimeout( 5000 ); // 设置超时间
                    localHttpURLConnection .setRequestMethod( "GET" ); // 设置获取信息方式
                    localHttpURLConnection .setDoInput( true );
                    // getInputStream throws on connection failures and HTTP error responses, which
                    // jumps to the outer catch, so no UI step runs.
                    InputStream is  =  localHttpURLConnection .getInputStream(); // 获取二进制字节流
                    File localFile  =  null ; // 封装到文件中
                    byte [] arrayOfByte  =  new  byte [ 2048 ];
                    FileOutputStream os  =  null ;
                    try {
                        // Without mounted external storage, os stays null, the copy loop is
                        // skipped and localFile stays null, yet the UI step still runs.
                        if  (Environment.getExternalStorageState().equals(
                                Environment. MEDIA_MOUNTED )) {
                            File localFile1  =  Environment .getExternalStorageDirectory();
                            // The file name is fixed in the external storage root, so each
                            // download overwrites the last one; the tag 1 branch rereads this same
                            // file.
                            localFile  =  new  File (localFile1,  "lxj_wallpaper" ); // 在存储卡中新建一个文件
                            os  =  new  FileOutputStream(localFile);
                        }
                        int read ;
                        // Copies in 2048-byte chunks until read returns -1 at end of stream. The
                        // os null check stops the loop when no file was opened.
                        while  (os  !=  null  &&  ( read  =  is .read(arrayOfByte)) !=  - 1 ) {
                            os .write(arrayOfByte,  0 , read);
                        }
                    } finally {
                        // The output is closed first, and the nested finally still closes the
                        // input and disconnects even if closing the file throws.
                        try {
                            if (os != null) os.close();
                        } finally {
                            is.close();
                            localHttpURLConnection.disconnect();
                        }
                    }
                    Bitmap localBitmap  =  localFile == null ? null : BitmapFactory .decodeFile(localFile .getAbsolutePath());


                    // The wallpaper steps and toasts are posted to the activity's main thread,
                    // because this code is running on the download thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 壁纸设置器
                            if (tag == 2){
                                try {
                                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                    // The success toast shows as soon as the chooser activity
                                    // starts, not after the user confirms the wallpaper.
                                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, GIFWallpaperService3.class));
                                    activity.startActivity(intent);
                                    ToastManage.s(activity,"壁纸设置成功，请在桌面上查看");
                                } catch (Exception e) {
                                    ToastManage.s(activity,"壁纸设置成失败");
                                    e.printStackTrace();
                                }
                            }

                            if (tag == 1){
                                try {
                                    WallpaperManager wallpaperManager = WallpaperManager
                                            .getInstance(activity);
                                    // setBitmapToLockWallpaper is looked up by reflection on the
                                    // runtime WallpaperManager class. If it is absent, getMethod
                                    // throws, the Throwable catch runs and the failure toast
                                    // shows.
                                    Method setBtlw = wallpaperManager.getClass().getMethod(
                                            "setBitmapToLockWallpaper", Bitmap.class);
                                    // Decodes the downloaded file again from its path under
                                    // external storage and passes that bitmap to the reflected
                                    // method.
                                    setBtlw.invoke(wallpaperManager, BitmapFactory.decodeFile(String.valueOf(new File(Environment.getExternalStorageDirectory(),
                                            "lxj_wallpaper"))));
                                    ToastManage.s(activity,"锁屏设置成功");
                                } catch (Throwable clientException) {
                                    ToastManage.s(activity,"锁屏设置失败");

                                    clientException.printStackTrace();
                                }
                            }
                        }
                    });
                } catch  (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Runs each time the hosting pager reports a visibility change; the animation work happens
     * only on the change to visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // Posting through a new Handler on the calling thread's Looper defers the animation
            // calls until after this method returns.
            new Handler().post(() -> {
                // Loads the animation by name from the app's assets.
                animationView.setAnimation("data_box.json");
                animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                    }
                });
                animationView.playAnimation();
                // 判断是否在执行动画，是则返回true，否则返回false
                animationView.isAnimating();
                // 根据所给的百分比直接设置进度为50%
                animationView.setProgress(0.5f);
                // 定义一个执行时长800毫秒、进度从0到1的动画
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(800);
                animator.addUpdateListener(animation -> {
                    animationView.setProgress((float)animation.getAnimatedValue());
                });
                animator.start();
                // 取消动画
                animationView.cancelAnimation();


            });

        }


    }
}
