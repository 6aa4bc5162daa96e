/*
 * Narrows the suggestion adapter's names to those that start with the typed text, ignoring case.
 * performFiltering builds the match list on a background thread, and publishResults swaps that
 * list into StateListAdapter.filteredItems and redraws.
 */
package com.jalvera.appmarket;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;

  class StateFilter extends Filter
    {
 
        final StateListAdapter adapter;
 
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            // Empty or null input leaves values null, so publishResults keeps the previous list.
            if(!TextUtils.isEmpty(constraint))
            {
                ArrayList matches = new ArrayList();
                for(String name : adapter.stateNames)
                {
                    // A prefix match on lower-cased text: a name "Alpha" matches "al" or "AL" but
                    // not "lph".
                    if(name.toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        matches.add(name);
                }
 
                results.values = matches;
                results.count = matches.size();
            }
            return results;
        }
 
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            if(results.values != null)
            {
                adapter.filteredItems = (ArrayList)results.values;
                adapter.notifyDataSetChanged();
            }
        }
 
        StateFilter(StateListAdapter adapter)
        {
            this.adapter = adapter;
        }
    }
