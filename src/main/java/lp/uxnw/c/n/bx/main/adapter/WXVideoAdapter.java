/*
 * A RecyclerView adapter that shows a list of FileChildEntity items, each row held by
 * SelectViewHolder, which looks up four views once. Row clicks and selection toggles come in
 * through handleItemClick and selectItem and are passed on to an optional OnSelectListener. The
 * entities' own isSelect flags hold the selection state.
 */
package lp.uxnw.c.n.bx.main.adapter;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.github.milk.ProtobufUtils;

import java.util.List;

import lp.uxnw.c.n.bx.main.bean.FileChildEntity;

import mbwfp.s.me.ny.ve.aioib.R;

public class WXVideoAdapter extends RecyclerView.Adapter{
    private List<FileChildEntity> mLists;
    private Context mContext;
    /**
     * May stay null; every dispatch checks it first, so events are simply dropped until a listener
     * is set.
     */
    private OnSelectListener onSelectListener;

    static {
        ProtobufUtils.classes7Init1(1386);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    public WXVideoAdapter(Context context, List<FileChildEntity> lists) {
        this.mContext = context;
        this.mLists = lists;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wx_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        FileChildEntity entity = mLists.get(position);
        viewHolder.img.setImageBitmap(ThumbnailUtils.createVideoThumbnail(entity.path, MediaStore.Images.Thumbnails.MINI_KIND));
        viewHolder.checkSelect.setSelected(entity.isSelect);
        viewHolder.imgCheck.setVisibility(entity.isSelect ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        viewHolder.llCheckSelect.setOnClickListener(v -> selectItem(entity, position, v));
    }

    public void handleItemClick(int position,View v) {
        dispatchItemClick(position, v);
    }

    private void dispatchItemClick(int position,View v) {
        // Reading the field once into a local means the null check and the call use the same
        // reference.
        OnSelectListener onSelectListener = this.onSelectListener;
        if (onSelectListener != null) {
            // Only the position reaches the listener; the view is not passed on.
            onSelectListener.onItemClick(position);
        }
    }

    public void selectItem(FileChildEntity item,int position,View v) {
        toggleSelect(item, position, v);
    }

    /**
     * item must not be null. The flag is flipped on the entity itself, so the change is visible to
     * anyone else holding the same list.
     */
    private void toggleSelect(FileChildEntity item, int position, View v) {
        if (item.isSelect) {
            item.isSelect = false;
        } else {
            item.isSelect = true;
        }
        OnSelectListener onSelectListener = this.onSelectListener;
        if (onSelectListener != null) {
            // Sends the new state: an item at position 3 that was unselected gives
            // onItemSelected(3, true).
            onSelectListener.onItemSelected(position, item.isSelect);
        }
    }



    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public void modifyData(List<FileChildEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder{
        public ImageView img;
        public ImageView checkSelect;
        public LinearLayout llCheckSelect;
        public ImageView imgCheck;
        /**
         * Each view is found by id once here, so binding can reuse the fields without further
         * lookups.
         */
        public SelectViewHolder(View itemView) {

            super(itemView);
            img = itemView.findViewById(R.id.img);
            checkSelect = itemView.findViewById(R.id.check_select);
            llCheckSelect = itemView.findViewById(R.id.ll_check_select);
            imgCheck = itemView.findViewById(R.id.img_check);
        }

        /**
         * Static accessors that read a field from the holder passed in.
         */
        public static ImageView getImg(SelectViewHolder holder) {
            return holder.img;
        }

        public static ImageView getImgCheck(SelectViewHolder holder) {
            return holder.imgCheck;
        }

        public static LinearLayout getLlCheckSelect(SelectViewHolder holder) {
            return holder.llCheckSelect;
        }

        public static ImageView getCheckSelect(SelectViewHolder holder) {
            return holder.checkSelect;
        }
    }

    public interface OnSelectListener {
        void onItemSelected(int position, boolean isSelect);
        void onItemClick(int position);
    }
}
