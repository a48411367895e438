/*
 * Shows a series' episodes as a scrolling list, one row per EpisodesSet, and turns a tap on a
 * row's image into either playback or the subscription screen. onCreateViewHolder inflates the row
 * layout, the ViewHolder looks up its views once, and onBindViewHolder fills them from the episode
 * at that position. Membership status and series name are read from MainActivity6 during each bind
 * and captured by the click listener together with the episode.
 */
package com.nordevex.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.POJO2.Series.EpisodesSet;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class AdapterNextEpisode extends RecyclerView.Adapter<AdapterNextEpisode.ViewHolder>{
    private List<EpisodesSet> episodes;
    Context context;
    public AdapterNextEpisode(List<EpisodesSet> episodes, Context context) {
        this.episodes = episodes;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nextepisodemedia,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The stored image path is appended to a fixed host prefix, and Picasso loads the result
        // asynchronously into the row image, so the path is taken as relative to that host.
        Picasso.get().load("https://www.media-host.example"+episodes.get(position).poster_small_horizontal_image).into(holder.vs);
        holder.n.setText(episodes.get(position).name);
        // An episode number of 5 shows as "E5"; %s accepts any type, so the field's declared type
        // does not matter here.
        holder.no.setText(String.format("E%s", episodes.get(position).episode_number));
        holder.time.setText(episodes.get(position).duration);
        holder.des.setText(episodes.get(position).description);

        // Read again on every bind, so a row that is bound again picks up a changed membership,
        // while an already bound row keeps the values its listener captured.
        String activeMembership = MainActivity6.getActivityInstance().getActiveMembership();
        String seriesName = MainActivity6.getActivityInstance().getSeriesName();
        Log.d("TAG", "namesssss: "+ activeMembership);

        // Captured for the listener, which needs an effectively final reference to the episode
        // bound to this row.
        EpisodesSet temp = episodes.get(position);
        holder.vs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent;
                // Members play the episode, everyone else is sent to the plans screen
                if (Objects.equals(activeMembership, "true") ){
                    intent = new Intent(context,MainPlayerActivity.class);
                    // Passes the series name read from MainActivity6 to the player.
                    intent.putExtra("series",seriesName);
                    intent.putExtra("link",temp.video_link);
                    Log.d("TAG", "onClick: video_link   "+temp.video_link);
                    intent.putExtra("name", temp.name);
                    context.startActivity(intent);
                }
                else{
                    intent = new Intent(context,Subscribeplans.class);
                    context.startActivity(intent);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return episodes.size();
    }
    /**
     * Holds the row's views, found once per inflated row so that each bind only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView vs;
        private TextView n;
        private TextView no;
        private TextView time;
        private TextView des;
        private TextView free;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vs = itemView.findViewById(R.id.video1);
            n = itemView.findViewById(R.id.name);
            no = itemView.findViewById(R.id.number);
            time =itemView.findViewById(R.id.time);
            des=itemView.findViewById(R.id.desc);
        }
    }
}
