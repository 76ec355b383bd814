/*
 * Lists service-type DataBeans, showing the getService text of each, and reports taps and binds to
 * outside code. It overrides view-holder creation to inflate the layoutId given to the constructor
 * and to attach a click listener that forwards the holder's layout position to OnItemClickListner.
 * Binding then sets the text and, when a CallBack is set, hands it the holder, item and position.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ClinicDetailsTypeBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class ClinicDetailsTypeAdapter extends BaseAdapter<ClinicDetailsTypeBean.DataBean> {
    private OnItemClickListner onItemClickListner;
    private int layoutId;     //当前布局ID
    private List<ClinicDetailsTypeBean.DataBean> list;    //集合
    private Context mContext;
    private boolean clickFlag = true;  //用于过滤快速点击 点击标记

    /**
     * The layout passed to super is not the one inflated; the layoutId argument is, and it must
     * contain a TextView with id clinic_details_type_item_tv, which binding looks up.
     */
    public ClinicDetailsTypeAdapter(Context context, int layoutId, List<ClinicDetailsTypeBean.DataBean> items) {
        super(R.layout.clinic_details_type_item,items);
        this.mContext = context;
        // Binding reads items from this reference by position.
        this.list = items;
        this.layoutId = layoutId;
    }

       @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
           final View view =  LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
           final BaseHolder holder = new BaseHolder(view);
           view.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Taps are ignored until a listener is set, and because the listener is read at
                   // tap time, setting it after the views are created still works.
                   if (onItemClickListner == null) {
                       return;
                   }
                   if (clickFlag) {
                       // getLayoutPosition is read at tap time, so the reported position reflects
                       // any moves since the holder was bound.
                       onItemClickListner.onItemClickListner(view, holder.getLayoutPosition());
                   }
                   clickFlag = true;
               }
           });

           return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
           TextView textView = (TextView) holder.getView(R.id.clinic_details_type_item_tv);
           textView.setText(list.get(position).getService());
           // The callback gets the same holder after the service text is set, so it can override
           // that text or any other view in the row.
           if(mCallBack != null){
               mCallBack.convert(holder, list.get(position),position);
           }
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner){
           this.onItemClickListner = onItemClickListner;
    }
    /**
     * 定义点击事件的接口
     */
    public interface OnItemClickListner{
           void onItemClickListner(View view, int position);
    }

    CallBack mCallBack;
    /**
     * 回调函数
     */
    public void setCallBack(CallBack callBack){
        this.mCallBack = callBack;
    }

    public interface CallBack {
        /**
         * Each caller chooses the type parameter; this adapter always passes a
         * ClinicDetailsTypeBean.DataBean.
         */
        public <T> void convert(BaseHolder holder, T item, int position);
    }

}
