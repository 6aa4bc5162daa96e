package com.jalvera.appmarket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

  /**
   * Suggestion list for the search view. It starts empty and shows only what StateFilter last
   * published.
   */
  class StateListAdapter extends BaseAdapter implements Filterable
    {
 
        final MainActivity activity;
        ArrayList filteredItems;
        LayoutInflater inflater;
        String stateNames[];
 
        @Override
        public int getCount()
        {
            // Zero until the first non-empty query is filtered.
            return filteredItems.size();
        }
 
        @Override
        public Filter getFilter()
        {
            // A new filter is made on every call. All of them share this adapter's stateNames.
            return new StateFilter(this);
        }
 
        @Override
        public Object getItem(int i)
        {
            return filteredItems.get(i);
        }
 
        @Override
        public long getItemId(int i)
        {
            return i;
        }
 
        @Override
        public View getView(int i, View view, ViewGroup viewgroup)
        {
            ViewHolder viewholder;
            if(view == null)
            {
                view = inflater.inflate(android.R.layout.simple_list_item_1, viewgroup, false);
                viewholder = new ViewHolder(activity, view);
                view.setTag(viewholder);
            } else
            {
                viewholder = (ViewHolder)view.getTag();
            }
            // Entries are Strings taken from stateNames.
            String s = (String)getItem(i);
            viewholder.titleView.setText(s);
            return view;
        }
 
        public StateListAdapter(MainActivity mainactivity)
        {
        	activity = mainactivity;
            inflater = LayoutInflater.from(mainactivity);
            filteredItems = new ArrayList();
            // Loaded once. Filtering reads this array and never changes it.
            stateNames = mainactivity.getResources().getStringArray(R.array.state_array_full);
        }
    }
