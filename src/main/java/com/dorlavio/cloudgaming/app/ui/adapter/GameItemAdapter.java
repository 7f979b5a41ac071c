/*
 * Turns a list of GameItem into single-TextView cells inflated from item_game, and a click on a
 * cell starts GameDetailActivity with that game's int id as an extra. The adapter never changes
 * the list; it keeps the reference it was given, so contents changed elsewhere appear only after
 * notifyDataSetChanged is called on it.
 */
package com.dorlavio.cloudgaming.app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.R;
import com.dorlavio.cloudgaming.mvp.gamedetail.GameDetailActivity;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;

import java.util.List;

/** A cell per game shows its name; a tap opens the game's detail screen. */
public class GameItemAdapter extends RecyclerView.Adapter<GameItemAdapter.Holder> {
    private final List<GameItem> gameItems;

    public GameItemAdapter(List<GameItem> gameItems) {
        this.gameItems = gameItems;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires item_game's root view to be a TextView; any other root fails here with
        // a ClassCastException. attachToRoot is false because RecyclerView adds the view to the
        // parent itself.
        return new Holder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GameItem game = gameItems.get(position);
        holder.name.setText(game.getName());
        // The listener captures the game at this position, so rebinding a recycled holder replaces
        // it with the new game's listener and id.
        holder.name.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), GameDetailActivity.class)
                        .putExtra(GameDetailActivity.EXTRA_GAME_ID, game.getId())));
    }

    @Override
    public int getItemCount() {
        return gameItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
