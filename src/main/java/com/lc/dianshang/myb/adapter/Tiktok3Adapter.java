/*
 * Binds each VideoBean from the caller's list to a full-page holder with a video player and title
 * text. Each bind builds a new looping data source, sets it up in normal screen mode, loads the
 * cover into the player's poster image and sets the title. Nothing here starts playback.
 */
package com.lc.dianshang.myb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.wight.JzvdStdTikTok1;

import java.util.List;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

/**
 * 竖屏 ViewPager2 的短视频页：每页一个循环播放的视频，封面和标题
 */
public class Tiktok3Adapter extends RecyclerView.Adapter<Tiktok3Adapter.VideoHolder> {

    /**
     * Read live on every call; a null list gives zero items.
     */
    private final List<VideoBean> list;

    /**
     * The list is kept, so items added to it show after notifyDataSetChanged
     */
    public Tiktok3Adapter(List<VideoBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhibo_det, parent, false);
        // ViewPager2 pages must fill the pager
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoBean bean = list.get(position);
        // vurl is the stream address and title becomes the data source's title.
        JZDataSource dataSource = new JZDataSource(bean.vurl, bean.title);
        // Looping restarts the video at the end instead of completing.
        dataSource.looping = true;
        // A recycled holder gets the new source here, replacing the one from its previous
        // position.
        holder.player.setUp(dataSource, Jzvd.SCREEN_NORMAL);
        // The cover loads into the player's own poster view, shown while the video is not playing.
        Glide.with(holder.player.getContext()).load(bean.picUrl).into(holder.player.posterImageView);
        holder.contentTv.setText(bean.title);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {

        final JzvdStdTikTok1 player;
        final TextView contentTv;

        VideoHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.videoplayer);
            contentTv = itemView.findViewById(R.id.content_tv);
        }
    }
}
