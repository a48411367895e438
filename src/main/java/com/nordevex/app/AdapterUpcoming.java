/*
 * Lists upcoming titles as cards with a large horizontal poster, details and a trailer button.
 * onBindViewHolder fills each card from the Result at that position. It picks between a "Coming
 * Soon" label and a reformatted release date by coming_soon_flag, and shows or hides the play icon
 * by show_trailer_flag. Tapping the play icon starts MainActivity7 with the trailer link and title
 * as extras.
 */
package com.nordevex.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.POJO2.Upcoming.Result;
import com.google.android.exoplayer2.ui.PlayerView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterUpcoming extends RecyclerView.Adapter<AdapterUpcoming.ViewHolder> {
    Context context;
   List<Result> upcomings;

    public AdapterUpcoming(Context context, List<Result> upcomings) {
        this.context = context;
        this.upcomings = upcomings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upcomming_next,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The poster path is appended to the fixed host prefix and loaded asynchronously by
        // Picasso.
        Picasso.get().load("https://www.media-host.example"+upcomings.get(position).poster_large_horizontal_image).into(holder.img1);
        holder.age.setText(upcomings.get(position).age_rating);
        // Keeps the first ten characters, the yyyy-MM-dd part of the timestamp, or all of a
        // shorter one.
        holder.date.setText(upcomings.get(position).created.substring(0, Math.min(10, upcomings.get(position).created.length())));
        holder.lang.setText(upcomings.get(position).language);
        // Only the first genre is shown; a title without genres shows none.
        holder.genres.setText(upcomings.get(position).genres.isEmpty() ? "" : upcomings.get(position).genres.get(0).name);
        holder.description.setText(upcomings.get(position).description);
        holder.starring.setText(upcomings.get(position).star_cast);
        holder.directors.setText(upcomings.get(position).director_name);

        holder.Name.setText(upcomings.get(position).name);
        // Only the exact string "true" counts, so null or any other value takes the release-date
        // branch.
        if ("true".equals(upcomings.get(position).coming_soon_flag)){
            holder.date.setText("Coming Soon");
            // Cleared so that a recycled card that last showed "Release on" does not keep that
            // text.
            holder.ReleaseOn.setText("");
        }else {
            // Set again in this branch because the holder may come from a card whose label an
            // earlier coming-soon bind cleared.
            holder.ReleaseOn.setText("Release on");
            String date = upcomings.get(position).release_date_time;
            // Reformat the release date from yyyy-MM-dd to "dd MMM". parse ignores the time after
            // the date; a date that does not parse is shown as it came.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            // The input parser has no explicit locale and uses the device default. The output
            // format is pinned to English so the month abbreviation reads the same on every
            // device.
            SimpleDateFormat dateFormatInput = new SimpleDateFormat("yyyy-MM-dd");
            Date releaseDate = null;
            try {
                releaseDate = dateFormatInput.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.date.setText(releaseDate == null ? date : dateFormat.format(releaseDate));
        }
        // The icon is hidden only when the flag is exactly "false". Any other value, null
        // included, shows it.
        if ("false".equals(upcomings.get(position).show_trailer_flag)){
            // GONE also frees the icon's layout space. The else branch resets VISIBLE because a
            // recycled holder may come from a card where the icon was hidden.
            holder.play.setVisibility(View.GONE);
        } else {
            holder.play.setVisibility(View.VISIBLE);
        }

        // Captured for the listener so that the tap uses this card's trailer link and name.
        Result temp = upcomings.get(position);
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception or error thrown while starting the player is printed, and the tap
                // then has no other effect.
                try{
                    Intent intent = new Intent(context, MainActivity7.class);
                    intent.putExtra("link", temp.trailer_link);
                    intent.putExtra("name", temp.name);
                    context.startActivity(intent);
                } catch (Exception| Error e){
                    e.printStackTrace();
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        return upcomings.size();
    }
    /**
     * Resolves the card's views once per inflated card, so each bind only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img1,img2;
        ImageView play;
        TextView date,age,lang,genres,description,starring, directors, ReleaseOn, Name;
        PlayerView playerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.img11);
            date =itemView.findViewById(R.id.text444);
            age = itemView.findViewById(R.id.text5);
            lang = itemView.findViewById(R.id.text20);
            genres = itemView.findViewById(R.id.text22);
            description = itemView.findViewById(R.id.text2);
            starring = itemView.findViewById(R.id.text11);
            directors = itemView.findViewById(R.id.text13);
            play = itemView.findViewById(R.id.img34);
            ReleaseOn = itemView.findViewById(R.id.text3);
            Name = itemView.findViewById(R.id.upName);
        }
    }
}
