/*
 * Binds one row per store; each row has a store checkbox and a nested list whose item rows
 * ListBaseAdapter binds. It keeps three things in step: the checked flags on the CartInfo3 beans,
 * the shared list of selected item ids, and the screen's totals. A store click edits the id list
 * and leaves the flags to the listener. An item click comes back from the nested adapter, which
 * has already edited the ids, and here sets the item flag and recomputes the store flag. Quantity
 * clicks rewrite the bean and ask the screen to recompute. removeChecked followed by
 * removeChecked2 hands the deleted ids to the screen.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.RecyclerView;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo3;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnClickAddCloseListenter;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnClickListenterModel;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnItemMoneyClickListener;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnViewItemClickListener;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.widget.LinearLayoutForListView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Describe:购物车父适配器（一行一个店铺，店铺里的商品由 ListBaseAdapter 显示）
 *
 * strings 是界面持有的“已选中的购物车商品 id”列表：店铺勾选和商品勾选都在这里加减 id，
 * 结算时界面直接用它。
 */
public class CartAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    private List<CartInfo3.DataBean> list;
    /**
     * Owned by the caller and changed in place, so the screen sees each change without a callback.
     * The adapter adds an id only when it is not already present.
     */
    private List<String> strings;

    //店铺的选中事件
    private OnViewItemClickListener onViewItemClickListener;
    //商品选中、数量改变后通知界面重新计算总价
    private OnItemMoneyClickListener onItemMoneyClickListener;

    //最近一次 removeChecked 删除的商品 id，格式 "id1,id2,"
    private String removedIds = "";

    public CartAdapter(Context context, List<CartInfo3.DataBean> list, List<String> strings) {
        this.context = context;
        this.list = list;
        this.strings = strings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_parent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CartInfo3.DataBean dataBean = list.get(position);
        // Views are looked up and listeners replaced on every bind, so a recycled row never keeps
        // the previous store's handlers.
        final CheckBox cbParent = holder.itemView.findViewById(R.id.cb_parent);
        TextView tvParent = holder.itemView.findViewById(R.id.tv_parent);
        LinearLayoutForListView lvParent = holder.itemView.findViewById(R.id.lv_parent);

        tvParent.setText(dataBean.getStorename());
        // This reflects the bean flag, but the click handler below does not change that flag.
        cbParent.setChecked(dataBean.ischeck());

        //店铺勾选：把店铺下所有商品的 id 加入/移出选中列表，再交给界面改选中状态、算总价
        cbParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read inside onClick, after the click has toggled the box, so this is the new
                // state.
                boolean isChecked = cbParent.isChecked();
                for (int i = 0; i < dataBean.getItems().size(); i++) {
                    String id = dataBean.getItems().get(i).getId();
                    if (isChecked) {
                        // The contains check keeps duplicates out when some items of this store
                        // were already picked one by one.
                        if (!strings.contains(id)) {
                            strings.add(id);
                        }
                    } else {
                        // removeAll with a singleton drops every copy of the id, not just the
                        // first one.
                        strings.removeAll(Collections.singleton(id));
                    }
                }
                // Neither the store flag nor the item flags change here, so both the flag updates
                // and the redraw depend on this listener.
                if (onViewItemClickListener != null) {
                    onViewItemClickListener.onItemClick(isChecked, v, position);
                }
            }
        });

        // A new nested adapter is built on every bind and is given the store position, so its
        // callbacks can name this row.
        ListBaseAdapter listBaseAdapter = new ListBaseAdapter(context, position, dataBean.getItems(), strings);
        //商品勾选（ListBaseAdapter 已经改过 strings）
        listBaseAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean isCheck, View v, int id, int position) {
                // Here id is the store position and position is the item's index inside that
                // store.
                CartInfo3.DataBean store = list.get(id);
                store.getItems().get(position).setIscheck(isCheck);
                // The store flag ends up true only when every item is checked. For example, 2 of 3
                // checked leaves it false. An empty items list gives true.
                boolean all = true;
                for (int i = 0; i < store.getItems().size(); i++) {
                    if (!store.getItems().get(i).ischeck()) {
                        all = false;
                    }
                }
                store.setIscheck(all);
                notifyDataSetChanged();
                if (onItemMoneyClickListener != null) {
                    onItemMoneyClickListener.onItemClick(v, id);
                }
            }
        });
        //数量加减：ListBaseAdapter 传的是 (v, 2加/1减, 店铺位置, 商品位置, 当前数量)，
        //改完数量它会把新的 amout 提交到 shopcart/numbercart
        listBaseAdapter.setOnClickAddCloseListenter(new OnClickAddCloseListenter() {
            @Override
            public void onItemClick(View v, int action, int row, int column, int amount) {
                CartInfo3.DataBean.ItemsBean itemsBean = list.get(row).getItems().get(column);
                // amount is the count shown before the click. For example, 3 becomes 4 on add and
                // 2 on subtract, while 1 stays 1 and a toast is shown. Any other action code
                // leaves the count unchanged but still writes it back and triggers a redraw.
                int amout = amount;
                if (action == 2) {
                    amout++;
                } else if (action == 1) {
                    if (amout > 1) {
                        amout--;
                    } else {
                        Toast.makeText(context, "商品不能再减少了", Toast.LENGTH_SHORT).show();
                    }
                }
                itemsBean.setAmout(String.valueOf(amout));
                notifyDataSetChanged();
                if (onItemMoneyClickListener != null) {
                    onItemMoneyClickListener.onItemClick(v, row);
                }
            }
        });
        lvParent.setAdapter(listBaseAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * 从列表里删掉选中的商品（商品删空的店铺一起删掉），这些 id 也移出选中列表；
     * 删掉的 id 留给 removeChecked2。
     */
    public void removeChecked() {
        // Collects the removed ids as "a,b," with a trailing comma after each one.
        StringBuilder builder = new StringBuilder();
        Iterator<CartInfo3.DataBean> storeIterator = list.iterator();
        while (storeIterator.hasNext()) {
            CartInfo3.DataBean dataBean = storeIterator.next();
            List<CartInfo3.DataBean.ItemsBean> items = dataBean.getItems();
            // Both loops use iterators, so items and stores can be removed while walking the lists
            // without a ConcurrentModificationException.
            Iterator<CartInfo3.DataBean.ItemsBean> itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                CartInfo3.DataBean.ItemsBean itemsBean = itemIterator.next();
                if (itemsBean.ischeck()) {
                    builder.append(itemsBean.getId()).append(",");
                    strings.removeAll(Collections.singleton(itemsBean.getId()));
                    itemIterator.remove();
                }
            }
            // A store is dropped whenever it has no items left, which includes a store that had
            // none to begin with.
            if (items.size() == 0) {
                storeIterator.remove();
            }
        }
        // Overwritten on each call, so a call that removes nothing resets the value to "".
        removedIds = builder.toString();
        notifyDataSetChanged();
    }

    /**
     * 最近一次 removeChecked 删除的商品 id，"id1,id2,"；没有删除时为 ""。
     */
    public String removeChecked2() {
        return removedIds;
    }

    /**
     * Sets the store-checkbox listener used in the store click handler.
     */
    public void setOnItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        this.onViewItemClickListener = onViewItemClickListener;
    }

    public void setOnItemMoneyClickListener(OnItemMoneyClickListener onItemMoneyClickListener) {
        this.onItemMoneyClickListener = onItemMoneyClickListener;
    }
}
