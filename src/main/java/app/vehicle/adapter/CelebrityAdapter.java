/*
 * Binds a list of CelebrityItem objects into RecyclerView rows, each showing a name, a
 * registration number and a round image loaded with Glide. onCreateViewHolder inflates
 * listimage_item and the holder finds its three views once; onBindViewHolder then fills them for
 * each position. The constructor keeps the caller's list itself, so later edits to it reach the
 * screen only after the adapter is notified.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.utils.UiUtils;

import app.vehicle.model.CelebrityItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CelebrityAdapter extends RecyclerView.Adapter<CelebrityAdapter.ImageViewHolder> {
    private ArrayList<CelebrityItem> items;
    private Context context;

    public CelebrityAdapter(ArrayList<CelebrityItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Holds the row's looked-up views so binding does not search the layout again, and registers
     * itself as the row's click listener.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public CircleImageView imageView;
        public TextView infoText;

        public ImageViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.emptxt);
            imageView = itemView.findViewById(R.id.imageView1);
            infoText = itemView.findViewById(R.id.empInformation);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getName());
        holder.infoText.setText(items.get(position).getRegistrationNumber());
        // The image is taken from UiUtils.carImageIds at the item's own index, so that array needs
        // at least getItemCount() entries; position 3 loads carImageIds[3].
        Glide.with(context).load(UiUtils.carImageIds[position])
                .into(holder.imageView);

        holder.titleText.setTypeface(UiUtils.getMediumTypeface(context));
        holder.infoText.setTypeface(UiUtils.getMediumTypeface(context));

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listimage_item, viewGroup, false);
        return new ImageViewHolder(v);

    }
}
