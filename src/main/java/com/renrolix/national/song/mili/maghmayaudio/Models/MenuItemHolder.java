/*
 * Binds one menu entry's icon and title into an item view and makes a tap open the store details
 * page for the entry's package in a new document task. Each holder also creates and loads its own
 * interstitial ad when it is constructed.
 */
package com.renrolix.national.song.mili.maghmayaudio.Models;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseHolder;
import app.model.MenuItemModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.beautiful.naat.fee.R;

public class MenuItemHolder extends BaseHolder<MenuItemModel> {

    public InterstitialAd mInterstitialAd;
    public ImageView mIcon;
    public TextView mName;

    /**
     * Bind data to view holder.
     *
     * @param item  model object
     */

    @Override
    public void bindData(MenuItemModel item, int pos, int count) {
        super.bindData(item, pos, count);

        //Set image
        mIcon.setImageResource(mObject.iconResId);
        //Set name
        mName.setText(mObject.title);
        //Set listeners
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is the web store details page with the model's packageName as the id
                // value, built at tap time, so it uses whichever item was bound to this holder
                // last.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mObject.packageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the opened page off the back stack once the user leaves it, and
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task on every tap.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    itemView.getContext().startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                // If no activity handles the flagged intent, the same URL is launched again as a
                // plain ACTION_VIEW intent with no flags.
                itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + mObject.packageName)));
                }
            }
        });
    }

    public MenuItemHolder(View itemView) {
        super(itemView);

        mIcon = itemView.findViewById(R.id.iv_icon);
        mName = itemView.findViewById(R.id.tv_name);

        // The ad is tied to the item view's context, takes its unit id from a string resource and
        // starts loading with a default request as soon as the holder is built.
        mInterstitialAd = new InterstitialAd(itemView.getContext());
        mInterstitialAd.setAdUnitId(itemView.getContext().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
