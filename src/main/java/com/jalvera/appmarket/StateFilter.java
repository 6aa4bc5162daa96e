package com.jalvera.appmarket;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;

  /**
   * Case-insensitive prefix match over the adapter's stateNames. For example, "ca" keeps "Cape"
   * and "CAT" but not "Arcade".
   */
  class StateFilter extends Filter
    {
 
        final StateListAdapter adapter;
 
        @Override
        protected FilterResults performFiltering(CharSequence charsequence)
        {
            FilterResults filterresults = new FilterResults();
            // An empty or null query leaves values null and count 0.
            if(!TextUtils.isEmpty(charsequence))
            {
                ArrayList arraylist = new ArrayList();
                String as[] = adapter.stateNames;
                int i = as.length;
                for(int j = 0; j < i; j++)
                {
                    String s = as[j];
                    if(s.toLowerCase().startsWith(charsequence.toString().toLowerCase()))
                        arraylist.add(s);
                }
 
                filterresults.values = arraylist;
                filterresults.count = arraylist.size();
            }
            return filterresults;
        }
 
        @Override
        protected void publishResults(CharSequence charsequence, FilterResults filterresults)
        {
            // A null result, from an empty query, keeps the previous suggestions on screen.
            if(filterresults.values != null)
            {
                // Filter runs performFiltering off the UI thread, so the adapter list is only
                // swapped here, on the UI thread.
                adapter.filteredItems = (ArrayList)filterresults.values;
                adapter.notifyDataSetChanged();
            }
        }
 
        StateFilter(StateListAdapter statelistadapter)
        {
            adapter = statelistadapter;
        }
    }
