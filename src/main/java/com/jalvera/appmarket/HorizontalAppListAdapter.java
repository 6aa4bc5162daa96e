/*
 * Adapter for each horizontal category row on the main screen. Its binding matches the vertical
 * list adapter: the holder is reused through the view tag, the icon URL is switched to the small
 * size, and images load asynchronously. It extends ArrayAdapter and inflates h_list_item against
 * the parent.
 */
package com.jalvera.appmarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.appmarket.util.AppItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class HorizontalAppListAdapter extends ArrayAdapter {
    LayoutInflater inflater = null;
    ArrayList items;
    Context context;
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    public HorizontalAppListAdapter(Context context, int textViewResourceId,
                             ArrayList items) {
        // super gets the same list, but getCount and getView read the items field directly.
        super(context, textViewResourceId, items);
        this.items = items;
        this.context = context;
        try {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
        }

        imageLoader = ImageLoader.getInstance();
        // The no-argument cacheInMemory() and cacheOnDisc() calls turn both caches on, with the
        // placeholder shown while loading and on failure.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.placeholder)
                .showImageOnFail(R.drawable.placeholder)
                .cacheInMemory()
                .cacheOnDisc()
                .build();

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HorizontalAppViewHolder holder;
        // Each element must be an AppItem; anything else fails this cast.
        final AppItem item = (AppItem) items.get(position);

        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the row layout params
            // from its root without adding it; the AdapterView adds the returned view itself.
            convertView = inflater.inflate(R.layout.h_list_item, parent,false);
            holder = new HorizontalAppViewHolder(this);

             holder.icon   = (ImageView) convertView.findViewById(R.id.icon);
             holder.title  = (TextView)  convertView.findViewById(R.id.title);
             holder.developer = (TextView)  convertView.findViewById(R.id.dev_name);
             holder.score  = (TextView)  convertView.findViewById(R.id.score);

            // Stored in the tag so the else branch can recover the looked-up views when this view
            // is recycled.
            convertView.setTag(holder); // put holder
        } else
            holder = (HorizontalAppViewHolder) convertView.getTag();

        // Use the w100 icon size in place of w300
        String iconUrl = item.getIcon();
        String smallSize = "w100";
        // Example: an icon URL ending in =w300 becomes =w100; every occurrence is replaced, and
        // URLs without w300 pass through unchanged.
        String smallIconUrl = iconUrl.replace("w300", smallSize);

        // Called on each bind, so a recycled view shows the placeholder and then this item's icon
        // instead of the previous one.
        imageLoader.displayImage(smallIconUrl, holder.icon, displayOptions, null);

        holder.title .setText(item.getTitle ());
        holder.developer .setText(item.getDeveloper ());
        holder.score .setText(item.getScore ());
        return convertView;
    }
}
