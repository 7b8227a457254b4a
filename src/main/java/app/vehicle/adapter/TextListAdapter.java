/*
 * Shows DetailItem label and value pairs as RecyclerView rows, one pair per row.
 * onCreateViewHolder inflates listimage_item2, the holder looks up both text views once, and
 * onBindViewHolder writes the item at that position and sets the medium typeface on both. The
 * adapter keeps the caller's list, so edits to it need a notify call before they appear.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.utils.UiUtils;

import app.vehicle.model.DetailItem;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextViewHolder> {
    private ArrayList<DetailItem> items;
    private Context context;

    public TextListAdapter(ArrayList<DetailItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public TextView infoText;

        public TextViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.emptxt);
            infoText = itemView.findViewById(R.id.empInformation);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        // The label fills the title view and the value fills the info view.
        holder.titleText.setText(items.get(position).getLabel());
        holder.infoText.setText(items.get(position).getValue());
        holder.titleText.setTypeface(UiUtils.getMediumTypeface(context));
        holder.infoText.setTypeface(UiUtils.getMediumTypeface(context));

    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listimage_item2, viewGroup, false);
        return new TextViewHolder(v);
    }
}
