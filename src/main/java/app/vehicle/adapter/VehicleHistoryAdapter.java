/*
 * Lists stored RegistrationRecord rows, each showing owner name, registration number and maker
 * name, with a delete icon and a tappable body. Tapping the body starts OwnerDetailsActivity with
 * "key" 1 and the row's position; tapping delete removes the row from the list and then starts
 * DeleteVehicleTask. Click listeners are attached in onBindViewHolder, not in the holder
 * constructor, and both clicks read getAdapterPosition() at the moment of the click.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.activitys.OwnerDetailsActivity;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

import app.vehicle.task.DeleteVehicleTask;

import java.util.List;

public class VehicleHistoryAdapter extends RecyclerView.Adapter<VehicleHistoryAdapter.VehicleHistoryViewHolder> {

    /**
     * The caller's list itself; removeItem edits it in place, so the caller sees each removal too.
     */
    private List<RegistrationRecord> items;
    private Context context;

    public VehicleHistoryAdapter(List<RegistrationRecord> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VehicleHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText, numberText, typeText;
        public ImageView deleteButton;
        public RelativeLayout vehicleLayout;

        public VehicleHistoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            numberText = itemView.findViewById(R.id.txt_vehicleno);
            typeText = itemView.findViewById(R.id.txt_vehiclType);
            deleteButton = itemView.findViewById(R.id.img_view_delite);
            vehicleLayout = itemView.findViewById(R.id.relytBtn);
        }

        /**
         * The activity receives a list position, not a record id: tapping the third row sends pos
         * 2.
         */
        private void openOwnerDetails(int position) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, OwnerDetailsActivity.class);
            bundle.putInt("key", 1);
            bundle.putInt("pos", position);
            intent.putExtras(bundle);
            context.startActivity(intent);

        }

        public void bindClickListeners() {
            deleteButton.setOnClickListener(this);
            vehicleLayout.setOnClickListener(this);
        }

        /**
         * Reading getAdapterPosition() when clicked gives the row's current index, so after row 0
         * is removed the old row 1 reports 0.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_view_delite:
                    removeItem(getAdapterPosition());
                    break;


                case R.id.relytBtn:
                    openOwnerDetails(getAdapterPosition());
                    break;

            }
        }


    }

    @Override
    public void onBindViewHolder(VehicleHistoryViewHolder holder, int position) {
        // Each bind sets the holder as listener for both views again; onClick tells them apart by
        // view id.
        holder.bindClickListeners();
        holder.nameText.setText(items.get(position).getOwnerName());
        // numberText shows the registration number and typeText shows the maker name.
        holder.numberText.setText(items.get(position).getRegNo());
        holder.typeText.setText(items.get(position).getMakerName());

    }

    @Override
    public VehicleHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_histroy_adapter, viewGroup, false);
        return new VehicleHistoryViewHolder(v);
    }

    /**
     * The row leaves the list first, then notifyItemRemoved and notifyItemRangeChanged get the
     * removed position and the new size.
     * Finally the task runs with the position the row had in the list.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
        new DeleteVehicleTask(context, position).execute();

    }


}
