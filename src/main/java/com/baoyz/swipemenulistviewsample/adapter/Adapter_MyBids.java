/*
 * Feeds a list view with Ben_MyTender rows, each inflated from one layout whose text views are
 * looked up once and cached in a holder stored as the view's tag. The ZT string chosen at
 * construction picks the row format: "Z" shows title, capital number, project state and end date,
 * while any other value shows bid price, a status label built from contract and charge state, and
 * creation time. The list can be replaced, appended to or cleared, but none of these methods
 * notifies the view, so the caller has to.
 */
package com.baoyz.swipemenulistviewsample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlenia.JXGC.R;
import com.dorlenia.JXGC.jsonEntity.Ben_MyTender;

import java.util.List;

public class Adapter_MyBids extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Ben_MyTender> mAppList;
    Context context;
    /**
     * Defaults to "Z", so the two-argument constructor gives the first row format; a null passed
     * to the three-argument constructor makes getView throw at the equals call.
     */
    String ZT = "Z";
    public Adapter_MyBids(Context context, List<Ben_MyTender> mAppList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.mAppList = mAppList;
    }
    public Adapter_MyBids(Context context, List<Ben_MyTender> mAppList,String zt) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.mAppList = mAppList;
        this.ZT = zt;
    }
    
    /**
     * Only the reference is stored here and in the constructors, so addList and clear change the
     * caller's own list object.
     */
    public void setmAppList(List<Ben_MyTender> mAppList){
        this.mAppList = mAppList;
    }
    
    /**
     * A null argument throws from addAll.
     */
    public void addList(List<Ben_MyTender> mAppList){
        this.mAppList.addAll(mAppList);
    }
    public void clear(){
        mAppList.clear();
    }

    @Override
    public int getCount() {
        return mAppList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAppList.get(position);
    }

    /**
     * The id is just the position, so it does not stay with an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder's constructor stores itself as the new view's tag, which is why the result is
        // not kept and the tag is read back below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_app, null);
            new ViewHolder(convertView);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(ZT.equals("Z")){
            holder.txt_objName.setText(mAppList.get(position).getTitle());
            holder.txt_objPrice.setText(mAppList.get(position).getCapitalNumber());
            holder.txt_objStatus.setText(mAppList.get(position).getProjectState());
            if(mAppList.get(position).getProjectState().equals("已签约")){
            }
            holder.txt_objByData.setText(mAppList.get(position).getEndDate());
        }else{
            holder.txt_objName.setText(mAppList.get(position).getTitle());
            // Concatenating with an empty string turns the price into text before it reaches
            // setText.
            holder.txt_objPrice.setText(""+mAppList.get(position).getBidPrice());
            // Maps "bidding", "negotiation" and "contract" to their labels, and every other value
            // falls to the last label; a null contract state throws.
            if(mAppList.get(position).getContractState().equals("bidding")){
                holder.txt_objStatus.setText("投标");
            }else if(mAppList.get(position).getContractState().equals("negotiation")){
                holder.txt_objStatus.setText("入围谈判");                
            }else if(mAppList.get(position).getContractState().equals("contract")){
                holder.txt_objStatus.setText("中标");
            }else{
                holder.txt_objStatus.setText("未中标");                
            }
            // Runs after the contract mapping and overwrites it. For example, a "contract" row
            // with charge state "1" shows the unpaid label, not the won label; other charge states
            // leave the contract label.
            if(mAppList.get(position).getChargeState().equals("1")){
                holder.txt_objStatus.setText("未支付");
            }else if(mAppList.get(position).getChargeState().equals("99")){
                holder.txt_objStatus.setText("以退款");
            } 
            holder.txt_objByData.setText(mAppList.get(position).getCreateTime()+"");
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_icon;
        TextView txt_objName;
        TextView txt_objPrice;
        TextView txt_objStatus;
        TextView txt_objByData;
        
        /**
         * Looks up the four text views of one inflated row and attaches itself to that row.
         */
        public ViewHolder(View view) {
            txt_objName = (TextView) view.findViewById(R.id.txt_objName);
            txt_objPrice = (TextView) view.findViewById(R.id.txt_objPrice);
            txt_objStatus = (TextView) view.findViewById(R.id.txt_objStatus);
            txt_objByData = (TextView) view.findViewById(R.id.txt_objByData);
            view.setTag(this);
        }
    }
}
