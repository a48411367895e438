/*
 * Lists membership plans as animated cards, each with a name, price, validity, six fixed feature
 * rows marked with a tick or a cross, and a buy button. onCreateViewHolder inflates the card,
 * View_Holder resolves its views, and onBindViewHolder fills them from the Plan at that position.
 * Tapping buy serialises that Plan to JSON with Gson and starts PaymentGetwayShow with it under
 * the "planInfo" extra, so the payment screen gets the whole plan rather than an identifier.
 */
package com.nordevex.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevex.app.Activity.PaymentGetwayShow;
import com.nordevex.app.POJO2.Plan.Plan;
import com.google.gson.Gson;

import java.util.List;

public class AdapterPlans extends RecyclerView.Adapter<AdapterPlans.View_Holder> {
    Context context;
    List<Plan> membershipPlans;

    public AdapterPlans(Context context, List<Plan> membershipPlans) {
        this.context = context;
        this.membershipPlans = membershipPlans;
    }

    @NonNull
    @Override
    public View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.plan122,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull View_Holder holder, int position) {
        // Loaded on each bind and started at the end of it, so a card slides in from the left
        // every time it is bound, recycled cards included.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.slide_in_left);
        holder.name.setText(membershipPlans.get(position).getName());

        // Plans without an INR price are shown in dollars
        if (membershipPlans.get(position).price_in_inr != null){
            // The INR price is shown as it is, with no currency sign, while the dollar branch adds
            // one, so 9.99 becomes "$ 9.99".
            holder.price.setText(String
                    .format("%s", membershipPlans.get(position).price_in_inr));
        }else {
            holder.price.setText(String
                    .format("$ %s", membershipPlans.get(position).price_in_dollar));
        }


        // A validity of 30 reads "valid for 30 days".
        holder.validity.setText(String.format("valid for %s days", membershipPlans.get(position).validity_in_days));
        Log.d("TAG", "onBindViewHolder: "+membershipPlans.get(position).get_membership_features.size());


        for (int i = 0; i < membershipPlans.size(); i++) {

            Log.d("TAG", "onBindViewHolder get_membership_features: "+membershipPlans.get(i).get_membership_features);
        }

        // Each feature check uses List.contains, which compares with equals, so a feature gets the
        // tick only when the plan holds a string identical in case and spacing to the literal
        // here. Both branches set the same label, so only the icon depends on the plan.
        if (membershipPlans.get(position).get_membership_features.contains("Premium content")){
            holder.img2.setImageResource(R.drawable.ic_baseline_add_task_24);
            holder.textView1.setText("Premium content");
        } else {
            holder.img2.setImageResource(R.drawable.ic_baseline_wrong);
            holder.textView1.setText("Premium content");
        }
        if (membershipPlans.get(position).get_membership_features.contains("Ad-Free ")){
            holder.img3.setImageResource(R.drawable.ic_baseline_add_task_24);
            holder.textView2.setText("Ad-Free");
        } else {
            holder.img3.setImageResource(R.drawable.ic_baseline_wrong);
            holder.textView2.setText("Ad-Free");
        }
        if (membershipPlans.get(position).get_membership_features.contains("Device - Mobile Tab Laptop")){
            holder.img4.setImageResource(R.drawable.ic_baseline_add_task_24);
            holder.textView3.setText("Device - Mobile Tab Laptop");
        } else {
            holder.img4.setImageResource(R.drawable.ic_baseline_wrong);
            holder.textView3.setText("Device - Mobile Tab Laptop");
        }
        // The views are not paired in number order: this row uses img7 with textView6, while the
        // two HD rows below use img5 with textView4 and img6 with textView5. Keep these pairs
        // together when editing or reordering a row.
        if (membershipPlans.get(position).get_membership_features.contains("No screen limitation")){
            holder.img7.setImageResource(R.drawable.ic_baseline_add_task_24);
            holder.textView6.setText("No screen limitation");
        } else {
            holder.img7.setImageResource(R.drawable.ic_baseline_wrong);
            holder.textView6.setText("No screen limitation");
        }
        if (membershipPlans.get(position).get_membership_features.contains("HD video quality")){
            holder.img5.setImageResource(R.drawable.ic_baseline_add_task_24);
            holder.textView4.setText("HD video quality");
        } else {
            holder.img5.setImageResource(R.drawable.ic_baseline_wrong);
            holder.textView4.setText("HD video quality");
        }
        if (membershipPlans.get(position).get_membership_features.contains("HD Audio quality")){
            holder.img6.setImageResource(R.drawable.ic_baseline_add_task_24);
            holder.textView5.setText("HD Audio quality");
        } else {
            holder.img6.setImageResource(R.drawable.ic_baseline_wrong);
            holder.textView5.setText("HD Audio quality");
        }



        // Captured so that the listener serialises the plan bound to this card.
        Plan temp = membershipPlans.get(position);

        try{
            holder.buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PaymentGetwayShow.class);
                    // The whole Plan goes into the extra as one JSON string, which the receiving
                    // screen reads under the "planInfo" key.
                    intent.putExtra("planInfo", new Gson().toJson(temp));
                    context.startActivity(intent);
                }
            });
        } catch(Exception| Error e){
            e.printStackTrace();
        }
        holder.itemView.startAnimation(animation);

        }
    @Override
    public int getItemCount() {
        return membershipPlans.size();
    }

    /**
     * Resolves every card view once per inflated card. The image and label fields are paired by
     * feature row as set in onBindViewHolder.
     */
    public class View_Holder extends RecyclerView.ViewHolder{

        TextView name, price, validity;
        Button buy;
        ImageView img1, img2, img3, img4, img5, img6, img7;
        TextView textView1, textView2, textView3, textView4, textView5, textView6;
        public View_Holder (@NonNull View itemView){
            super(itemView);
            name = itemView.findViewById(R.id.month);
            price = itemView.findViewById(R.id.price);
            validity = itemView.findViewById(R.id.numberOfDays);
            buy = itemView.findViewById(R.id.buy);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img12);
            img3 = itemView.findViewById(R.id.img13);
            img4 = itemView.findViewById(R.id.img14);
            img5 = itemView.findViewById(R.id.img15);
            img6 = itemView.findViewById(R.id.img16);
            img7 = itemView.findViewById(R.id.img17);

            textView1 = itemView.findViewById(R.id.text1);
            textView2 = itemView.findViewById(R.id.text2);
            textView3 = itemView.findViewById(R.id.text3);
            textView4 = itemView.findViewById(R.id.text4);
            textView5 = itemView.findViewById(R.id.text5);
            textView6 = itemView.findViewById(R.id.text6);


        }
    }
}
