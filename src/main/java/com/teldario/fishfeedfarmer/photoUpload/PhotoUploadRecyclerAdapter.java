/*
 * Binds a caller-owned list of PhotoUploadModel tiles to photo_upload_item views and forwards taps
 * to the two listeners given at construction. Each ViewHolder handles clicks for its image and
 * both delete controls, and tells them apart by identity. On a click the adapter changes no model
 * or view state itself; it hands the delete listener the tile's option bar and image.
 */
package com.teldario.fishfeedfarmer.photoUpload;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldario.fishfeedfarmer.R;

import java.util.List;

/**
 * Grid of pond photo tiles. A tap on a tile reports onImageClicked (the fragment opens the camera
 * for the placeholder); a tap on a photo also asks for the delete options, whose delete and cancel
 * controls report back through onDeleteClicked.
 */
public class PhotoUploadRecyclerAdapter extends RecyclerView.Adapter<PhotoUploadRecyclerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: positions passed to the listeners index into this same list,
     * and changes the caller makes to it appear only after the adapter is notified.
     */
    private List<PhotoUploadModel> items;
    private final Context mContext;
    private OnImageClickedListener onImageClickedListener;
    private OnDeleteClickedListener onDeleteClickedListener;

    public PhotoUploadRecyclerAdapter(List<PhotoUploadModel> photos, Context context,
                                      OnImageClickedListener onImageClickedListener,
                                      OnDeleteClickedListener onDeleteClickedListener) {
        this.items = photos;
        this.mContext = context;
        this.onImageClickedListener = onImageClickedListener;
        this.onDeleteClickedListener = onDeleteClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.photo_upload_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.cardImage.setImageBitmap(items.get(position).getPhoto());
        // Recycled tiles start undimmed with the options hidden.
        holder.cardImage.setAlpha(1f);
        holder.deleteOptions.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView cardImage;
        LinearLayout deleteOptions;
        View deleteButton;
        View cancelButton;

        public ViewHolder(View itemView) {
            super(itemView);
            cardImage = (ImageView) itemView.findViewById(R.id.photo_upload_image);
            deleteOptions = (LinearLayout) itemView.findViewById(R.id.photo_delete_options);
            deleteButton = itemView.findViewById(R.id.photo_delete);
            cancelButton = itemView.findViewById(R.id.photo_cancel);
            cardImage.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at click time rather than at bind time, so it stays correct after items move;
            // NO_POSITION arrives while the tile is being removed or before a pending layout, and
            // such clicks are dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (v == deleteButton) {
                onDeleteClickedListener.onDeleteClicked(position, deleteOptions, true, false, cardImage);
            } else if (v == cancelButton) {
                onDeleteClickedListener.onDeleteClicked(position, deleteOptions, false, true, cardImage);
            } else {
                // Every image tap, placeholder included, reaches onImageClicked before any delete
                // callback.
                onImageClickedListener.onImageClicked(position);
                // Only real photos can be deleted; the placeholder just opens the camera.
                if (items.get(position).isPictureTaken) {
                    onDeleteClickedListener.onDeleteClicked(position, deleteOptions, false, false, cardImage);
                }
            }
        }
    }

    public interface OnImageClickedListener {
        void onImageClicked(int position);
    }

    /**
     * One callback covers three events, told apart by the flags: (true, false) means delete was
     * pressed, (false, true) means cancel was pressed, and (false, false) means the image of a
     * taken photo was tapped.
     */
    public interface OnDeleteClickedListener {
        void onDeleteClicked(int position, LinearLayout deleteOptions, boolean deleteClicked,
                             boolean cancelClicked, ImageView cardImage);
    }
}
