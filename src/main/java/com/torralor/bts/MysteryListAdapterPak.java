package com.torralor.bts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds each TorraLor title into the songs_text view of card_view. It keeps the caller's list
 * reference, so later changes show only after a notify call or a new adapter.
 */
public class MysteryListAdapterPak extends RecyclerView.Adapter<MysteryListAdapterPak.MyViewHolder> {
    private ArrayList<TorraLor> mysteryDataPak;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mysteryView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mysteryView = itemView.findViewById(R.id.songs_text);
        }
    }

    public MysteryListAdapterPak(ArrayList<TorraLor> data) {
        mysteryDataPak = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup mysteryParent, int viewType) {
        View itemView = LayoutInflater.from(mysteryParent.getContext())
                .inflate(R.layout.card_view, mysteryParent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        holder.mysteryView.setText(mysteryDataPak.get(listPosition).getTitle());
    }



    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return mysteryDataPak.size();
    }
}
