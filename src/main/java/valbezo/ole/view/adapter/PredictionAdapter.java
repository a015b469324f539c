/*
 * Binds prediction rows: the teams, a score or kick-off time, the date, the suggested pick with
 * its ratio, and a background colored by result. The adapter keeps its own copy of the data list
 * and reuses rows through a ViewHolder tag. The Global.isTipLive flag takes precedence over each
 * match's status, both for the info labels and for the prediction text.
 */
package valbezo.ole.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import valbezo.ole.Common;
import valbezo.ole.Global;
import valbezo.ole.model.object.PredictionObject;
import valbezo.ole.util.Logger;
import valbezo.ole.util.Util;

import com.inet.ole.R;

import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class PredictionAdapter extends BaseAdapter {

	/* LAYOUT CONTROLS */
	private LayoutInflater					layoutInflater					= null;
	private ArrayList<PredictionObject>		rowItemList						= new ArrayList<PredictionObject>();
	@SuppressWarnings("unused")
	private Context							context;
	static class ViewHolder {
		private TextView lblTeam1Name;
		private TextView lblTeam2Name;
		private TextView lblPredictionName;
		private TextView lblRatio;
		private TextView lblInfo1;
		private TextView lblInfo2;
		private TextView lblTime;
		private TextView lblHalf;
		private LinearLayout layoutPrediction;
	}
	private int dataType;

	public PredictionAdapter(Context context, ArrayList<PredictionObject> data) {
		this.context = context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Copies the elements into the adapter's own list, so later changes to the caller's list
		// are not seen here.
		rowItemList.clear();
		rowItemList.addAll(data);
	}

	@Override
	public int getCount() {
		return rowItemList.size();
	}

	@Override
	public PredictionObject getItem(int position) {
		return rowItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just the row position.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_prediction, null);

			holder.lblTeam1Name = (TextView) convertView.findViewById(R.id.lblTeam1Name);
			holder.lblTeam2Name = (TextView) convertView.findViewById(R.id.lblTeam2Name);
			holder.lblPredictionName = (TextView) convertView.findViewById(R.id.lblPredictionName);
			holder.lblRatio = (TextView) convertView.findViewById(R.id.lblRatio);
			holder.lblInfo1 = (TextView) convertView.findViewById(R.id.lblInfo1);
			holder.lblInfo2 = (TextView) convertView.findViewById(R.id.lblInfo2);
			holder.lblTime = (TextView) convertView.findViewById(R.id.lblTime);
			holder.lblHalf = (TextView) convertView.findViewById(R.id.lblHalf);
			holder.layoutPrediction = (LinearLayout)convertView.findViewById(R.id.layoutPrediction);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final PredictionObject object = rowItemList.get(position);
		if (object != null) {
			holder.lblTeam1Name.setText(object.getFNAME());
			holder.lblTeam2Name.setText(object.getSNAME());
			
			// date[0] is the date part and date[1] the time part of MATCH_DATE.
			String[] date = object.getMATCH_DATE().split(" ");
			
			// Live-tip mode is checked first, so it shows the score even for matches whose status
			// is not final.
			if (Global.isTipLive) {
				holder.lblInfo1.setText(object.getFGOAL() + " : " + object.getSGOAL());
				holder.lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
				holder.lblInfo2.setVisibility(View.VISIBLE);
				holder.lblInfo2.setText(Util.convertDate(date[0]));
				
			} else if (object.getMATCH_STATUS() == Common.MATCH_FINAL) {
				holder.lblInfo1.setText(object.getFGOAL() + " : " + object.getSGOAL());
				holder.lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
				holder.lblInfo2.setText(Util.convertDate(date[0]));
				
			} else {
				holder.lblInfo1.setText(Util.convertTime(date[1]));
				// Each branch sets the typeface, so a recycled row that showed a bold score goes
				// back to the default font.
				holder.lblInfo1.setTypeface(Typeface.DEFAULT);
				holder.lblInfo2.setText(Util.convertDate(date[0]));
				
				
			}

			
			String sug = object.getSUG().trim();
			String[] dataSug;
			// A SUG containing "(" has its last character dropped and is split at "(": "Over
			// 2.5(1.95)" gives "Over 2.5" and "1.95". Without "(", it splits on a newline if there
			// is one, else on spaces, so "Home 1.85" gives "Home" and "1.85".
			if (sug.contains("(")) {
				sug = sug.substring(0, sug.length() - 1);
				Logger.e("", "sug 1 == " + sug);
				dataSug = sug.split("\\(");
			} else {
				if (sug.contains("\n")) {
					dataSug = sug.split("\n");
				} else {
					dataSug = sug.split(" ");
				}
			}
			
			if (Global.isTipLive) {
				// Live mode shows the whole SUG, minus its last character if it contained "(". The
				// ratio label then holds the live time and the score: a LIVE_TIME of 67 gives "67'
				// " followed by SCORE.
				holder.lblPredictionName.setText(sug);
				holder.lblRatio.setText(object.getLIVE_TIME() + "' " + object.getSCORE());	
			} else {
				// Outside live mode, a SUG that does not split shows no ratio.
				holder.lblPredictionName.setText(dataSug[0]);
				holder.lblRatio.setText(dataSug.length > 1 ? dataSug[1] : "");	
			}
			
			
			
			// RESULT is checked for W, then D, then L, so one containing several of these letters
			// takes the first match. Every branch sets a background, so recycled rows are reset.
			String resultField = object.getRESULT();
			Logger.e("", "resultField = " + resultField);
			
			
			//Set background by result
			if(resultField.contains("W")){
				holder.layoutPrediction.setBackgroundResource(R.color.prediction_win);	
			}else if(resultField.contains("D")){
				holder.layoutPrediction.setBackgroundResource(R.color.prediction_draw);	
			}else if(resultField.contains("L")){
				holder.layoutPrediction.setBackgroundResource(R.color.prediction_lose);	
			}else{
				holder.layoutPrediction.setBackgroundResource(R.color.gray1);
			}
		}
		return convertView;
	}

}
