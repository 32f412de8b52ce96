/*
 * Shows picked media as a RecyclerView grid over the caller's list, plus one trailing add cell
 * while the list holds fewer than selectMax items. Item count and view type are worked out from
 * the list size and selectMax on every call, so a change to either needs a notify; each setter and
 * the delete tap send one. Picture cells load the compressed, cropped or original path through
 * Glide and show a duration for video. Taps on a picture go to the item listener and taps on the
 * add cell go to the add listener.
 */
package com.lc.dianshang.myb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lc.dianshang.myb.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布 / 评论时选中的图片：每张图右上有删除，没选满时最后多一格 "+"，点它回调 onAddPicClick 去选图
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    /**
     * May be null; the add cell checks it before calling.
     */
    private final onAddPicClickListener addPicClickListener;
    /** Side of each picture in px; 0 keeps the item layout's own size */
    private final int imageSize;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine until setSelectMax changes it.
     */
    private int selectMax = 9;
    private boolean xGone;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        // imageSizeDp 0 gives imageSize 0, so items keep the layout's own size.
        this(context, 0, addPicClickListener);
    }

    /**
     * @param imageSizeDp side of each square picture in dp
     */
    public GridImageAdapter(Context context, int imageSizeDp, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
        // dp to px, rounded, e.g. 80 dp at density 2.75 gives 220 px.
        this.imageSize = Math.round(imageSizeDp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * How many pictures may be picked; 0 shows the pictures only, with no "+"
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        notifyDataSetChanged();
    }

    /**
     * The list is kept, not copied: deleting a picture here removes it from the caller's list
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * True hides the delete marks (pictures that may not be removed)
     */
    public void setXGone(boolean xGone) {
        this.xGone = xGone;
        notifyDataSetChanged();
    }

    /**
     * Told of taps on a picture (not on "+"), with its position in the list
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give 4 cells, three plus the add cell, and nine give 9
        // with no add cell. With selectMax 0 an empty list gives 0 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position just past the last picture; that position only exists when
        // getItemCount added it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; the type only changes how onBindViewHolder
        // fills it.
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
        // Only the image view is resized, not the item root.
        if (imageSize > 0) {
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            holder.image.setLayoutParams(params);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell hides delete and duration; INVISIBLE keeps the delete area's space in
            // the layout, GONE does not.
            holder.image.setImageResource(R.mipmap.ic_add_pic_square);
            holder.image.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            holder.delLl.setVisibility(View.INVISIBLE);
            holder.duration.setVisibility(View.GONE);
            return;
        }

        LocalMedia media = list.get(position);
        holder.delLl.setVisibility(xGone ? View.INVISIBLE : View.VISIBLE);
        holder.delLl.setOnClickListener(v -> {
            // The position is read at tap time from the holder, not captured at bind; the bounds
            // check drops taps on holders no longer in the adapter or past the list's end.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full grid gets its "+" back, so the whole grid is redrawn
                notifyDataSetChanged();
            }
        });

        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        // Set in both cases so a recycled holder that last showed a video hides its label.
        holder.duration.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            holder.duration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }

        // Loading into the same ImageView replaces any earlier request still pending for the
        // recycled holder.
        Glide.with(holder.itemView.getContext())
                .load(showPath(media))
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.image_placeholder))
                .into(holder.image);
        holder.image.setOnClickListener(v -> {
            // The position is read at tap time as for delete; NO_POSITION means the holder is
            // being removed and the tap is ignored.
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, index);
            }
        });
    }

    /**
     * Compressed, else cropped, else the original
     */
    private static String showPath(LocalMedia media) {
        // A flag alone is not enough, since its path may be empty, e.g. compressed with an empty
        // compress path but cropped falls through to the crop path.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final View delLl;
        final TextView duration;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            delLl = itemView.findViewById(R.id.ll_del);
            ImageView del = itemView.findViewById(R.id.iv_del);
            // The close icon is set in code on every new holder.
            del.setImageResource(R.mipmap.close_iv);
            duration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * The "+" cell was tapped
     */
    public interface onAddPicClickListener {

        void onAddPicClick();
    }
}
