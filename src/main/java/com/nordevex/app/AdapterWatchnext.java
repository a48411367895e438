/*
 * Shows a row of vertical poster thumbnails for watch-next items and opens a detail screen when
 * one is tapped. onBindViewHolder loads each poster with Picasso and attaches a click listener
 * that checks the item's content_type. A value of "series" opens MainActivity6 and "movies" opens
 * Movies, each receiving the whole CategoryItem as a Gson JSON string under the "content" extra.
 */
package com.nordevex.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.POJO2.Home.CategoryItem;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterWatchnext extends RecyclerView.Adapter<AdapterWatchnext.ViewHolder> {
    Context context;
    List<CategoryItem> watchnextmovies;
    public AdapterWatchnext(Context context, List<CategoryItem> watchnextmovies) {
        this.context = context;
        this.watchnextmovies = watchnextmovies;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chlidcategoies_row,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The poster path is appended to the fixed host prefix before loading.
        Picasso.get().load("https://www.media-host.example"+watchnextmovies.get(position).poster_small_vertical_image).into(holder.Img);
        CategoryItem temp = watchnextmovies.get(position);
        holder.Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Series and movies open different detail screens
                if (watchnextmovies.get(position).content_type.equals("series")){
                Intent intent= new Intent(context, MainActivity6.class);
                intent.putExtra("poster_small_vertical_image", "poster_small_vertical_image");
                // The whole item travels as one JSON string, so a field added to CategoryItem is
                // sent along by Gson without changing this call.
                intent.putExtra("content", new Gson().toJson(temp));
                context.startActivity(intent);
            } else if (watchnextmovies.get(position).content_type.equals("movies")){
                    Intent intent= new Intent(context,Movies.class);
                    intent.putExtra("poster_small_vertical_image", "poster_small_vertical_image");
                    intent.putExtra("content", new Gson().toJson(temp));
                    context.startActivity(intent);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return watchnextmovies.size();
    }
    /**
     * Holds the single poster image of each row, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView Img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Img = itemView.findViewById(R.id.img);
        }
    }
}
