/*
 * Supplies the main list's rows, one per string in titles; each row is a program_list layout whose
 * headingtext view shows that title. A row is inflated only when the list passes no convertView.
 * Its ViewHolder is stored as the view's tag, so reusing the row skips the view lookup.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beautiful.naat.fee.R;

public class ProgramListAdapter extends BaseAdapter{

	public Context context;
	public String[] titles;
     
     
	public ProgramListAdapter(Context context, String[] titles) {
		
		this.context = context;
		this.titles =titles;
		
	}

	@Override
	public int getCount() {
		
		return this.titles.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, rather than the title string.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public class ViewHolder {

		public TextView heading;
	
      
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		View rowview;
		if(convertView == null){
			holder = new ViewHolder();
			rowview = LayoutInflater.from(context).inflate(R.layout.program_list,parent,false);
			holder.heading = rowview.findViewById(R.id.headingtext);
			rowview.setTag(holder);
		}else{
			rowview = convertView;
			holder = (ViewHolder)rowview.getTag();
		}
		
		holder.heading.setText(titles[position]);
		
		return rowview;
	}

}
