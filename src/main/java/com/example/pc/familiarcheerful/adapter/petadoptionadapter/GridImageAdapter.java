/*
 * Shows the picked images as a grid with a delete mark on each, followed by one "add" cell while
 * fewer than selectMax are picked. Tapping the add cell calls onAddPicClickListener. Tapping an
 * image reports its position to OnItemClickListener, and the delete mark removes that entry from
 * the caller's own list and redraws the grid.
 */
package com.example.pc.familiarcheerful.adapter.petadoptionadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：先显示已选的图片，没选满时最后多一格“添加”。
 * 列表是调用方传进来的同一个对象，点删除就从这个列表里移除。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.PicHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so the grid shows only the add cell until setList() is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The limit on picked images: once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;

    //点“添加”
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    //点已选的图片
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.mContext = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //是不是“添加”那一格
    private boolean isAddCell(int position) {
        // The add cell sits one past the last image, e.g. at position 2 with two images.
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // e.g. with 3 images and a limit of 9 there are 4 cells; with 9 images there are 9 cells
        // and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_image_item, parent, false);
        return new PicHolder(view);
    }

    @Override
    public void onBindViewHolder(final PicHolder holder, int position) {
        if (isAddCell(position)) {
            // Clears any image load still pending from this recycled holder, so it cannot replace
            // the plus icon after it is set.
            Glide.with(mContext).clear(holder.img);
            holder.img.setImageResource(android.R.drawable.ic_input_add);
            holder.shanchu.setVisibility(View.GONE);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPicClickListener != null) {
                        addPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            holder.shanchu.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list.get(position).getPath()).into(holder.img);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read when the tap happens, not when the row was bound,
                        // so it stays correct after earlier images are removed.
                        itemClickListener.onItemClick(holder.getLayoutPosition(), v);
                    }
                }
            });
            holder.shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the removal the whole grid is refreshed, so the cell count and the add
                    // cell are worked out again; e.g. removing one of 9 images brings the add cell
                    // back.
                    list.remove(holder.getLayoutPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holds the image view and its delete mark from grid_image_item.
     */
    public class PicHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView shanchu;

        public PicHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.grid_image_item_img);
            shanchu = itemView.findViewById(R.id.grid_image_item_shanchu);
        }
    }
}
