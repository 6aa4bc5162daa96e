/*
 * Supplies suggestion rows to MainActivity's search view from filteredItems, a list that starts
 * empty and is replaced by StateFilter. stateNames holds the full resource array, which each new
 * filter searches. getView inflates a one-line platform row only when it is given no recycled
 * view, and it keeps that row's text view in a ViewHolder tag.
 */
package com.jalvera.appmarket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

  class StateListAdapter extends BaseAdapter implements Filterable
    {
 
        final MainActivity activity;
        ArrayList filteredItems;
        LayoutInflater inflater;
        String stateNames[];
 
        @Override
        public int getCount()
        {
            // Count and items come only from filteredItems, so no name shows until a filter
            // publishes matches.
            return filteredItems.size();
        }
 
        @Override
        public Filter getFilter()
        {
            // Returns a new filter on each call; every filter reads the same stateNames.
            return new StateFilter(this);
        }
 
        @Override
        public Object getItem(int position)
        {
            return filteredItems.get(position);
        }
 
        @Override
        public long getItemId(int position)
        {
            // The position doubles as the id, so ids change whenever the list is filtered.
            return position;
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            if(convertView == null)
            {
                // simple_list_item_1 contains the text1 view that ViewHolder looks up.
                convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                holder = new ViewHolder(activity, convertView);
                convertView.setTag(holder);
            } else
            {
                // Recycled views already carry the holder tag set when they were first inflated.
                holder = (ViewHolder)convertView.getTag();
            }
            String name = (String)getItem(position);
            holder.titleView.setText(name);
            return convertView;
        }
 
        public StateListAdapter(MainActivity activity)
        {
        	this.activity = activity;
            inflater = LayoutInflater.from(activity);
            filteredItems = new ArrayList();
            stateNames = activity.getResources().getStringArray(R.array.state_array_full);
        }
    }
