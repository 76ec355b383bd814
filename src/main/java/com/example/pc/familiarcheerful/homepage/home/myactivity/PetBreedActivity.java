/*
 * Lets the user pick pet breeds from four tag groups and hands the picked names back to the
 * calling screen. Each group gets a TagFlowLayout with an adapter over its own name array, a click
 * listener that toasts the tapped name, and a select listener that rewrites that group's share of
 * the shared tagList. The confirm button deduplicates tagList, stores it as a string under
 * "result" and finishes with result code 22. The back bar finishes without setting a result.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class PetBreedActivity extends BaseActivity {


    /**
     * Package-private so the binding class in this package can assign them; they are null before
     * binding and after unbind.
     */
    LinearLayout petBreedBack;
    TagFlowLayout petBreedTagflowlayoutDog;
    TagFlowLayout petBreedTagflowlayoutCat;
    TagFlowLayout petBreedTagflowlayoutReptiles;
    TagFlowLayout petBreedTagflowlayoutBirdsandanimals;
    Button petBreedBtn;

    /**
     * Positions from the select callbacks index into these arrays, so array order decides which
     * name each tag position stands for. Names should differ across all four arrays, because each
     * select listener removes its group's names from tagList by value.
     */
    private String dog[] = {"大型犬","小型犬","泰迪犬","哈士奇", "八哥犬", "金毛犬", "柴犬","牧羊犬","拉布拉多","阿拉斯加","萨摩耶","贵宾犬" };

    private String cat[] = {"加菲猫","波美拉","布拉多尔","金吉拉","加拿大无毛猫" };

    private String reptiles[] = {"蛇","乌龟","蜥蜴"};

    private String birdsandanimals[] = {"鸟","鹦鹉"};

    /**
     * Shared by all four groups. Each select listener replaces its own group's names with the ones
     * now selected.
     */
    private List<String> tagList = new ArrayList<>();


    /**
     * The views in this layout must carry the IDs that the binding class looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_breed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so it only finds views once the layout is the
        // content view; initView dereferences these fields and needs them bound first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        petBreedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
            }
        });

        petBreedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeDuplicate changes tagList in place, so after this log call the list is
                // already deduplicated and the second call below removes nothing.
                Log.e("选择宠物品种", "onClick: "+removeDuplicate(tagList));
                // Reuses the intent that started this activity as the result, so any extras it
                // already carried go back along with "result". The value is the list's toString
                // form, such as "[a, b]".
                Intent intent = getIntent();
                //把返回数据存入Intent
                intent.putExtra("result",String.valueOf(removeDuplicate(tagList)));
                //设置返回数据
                PetBreedActivity.this.setResult(22, intent);
                //关闭Activity
                PetBreedActivity.this.finish();
            }
        });

        initDog();
        initCat();
        initReptiles();
        initBirdsandanimals();



    }
    //去掉重复数据
    public static List removeDuplicate(List list) {
        // Keeps the first occurrence of each value and removes later copies in place, returning
        // the same list. For each i, j walks down from the end, so a removal never shifts an
        // element that is still to be checked. Example: [A, B, A, B] loses index 2 while i=0,
        // giving [A, B, B], then index 2 again while i=1, giving [A, B]. An empty or one-element
        // list skips the loop, and a null after index 0 throws NullPointerException.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }



    //鸟类和动物
    private void initBirdsandanimals() {
        // The tag view is inflated with this layout as parent for its layout params but is not
        // attached; the adapter returns it instead.
        final LayoutInflater mInflater = LayoutInflater.from(this);
        petBreedTagflowlayoutBirdsandanimals.setAdapter(new TagAdapter<String>(birdsandanimals)
        {
            @Override
            public View getView(FlowLayout parent, int position, String o)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.petbreed_tagflowlayout_tv, petBreedTagflowlayoutBirdsandanimals, false);
                tv.setText(o);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });

        petBreedTagflowlayoutBirdsandanimals.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Toast.makeText(PetBreedActivity.this, birdsandanimals[position],
                        Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        petBreedTagflowlayoutBirdsandanimals.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                // selectPosSet holds every tag currently selected in this group, not just the one
                // just tapped, so the group's names are taken out and the selected ones put back.
                setTitle("choose:" + selectPosSet.toString());
                tagList.removeAll(Arrays.asList(birdsandanimals));
                for (Integer id : selectPosSet)
                {
                    // Names are added in the set's iteration order, which need not match the
                    // array's order.
                    tagList.add(birdsandanimals[id]);
                }
                Log.i("MainActivity", tagList.toString());
            }
        });
    }

    //爬行动物
    private void initReptiles() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        petBreedTagflowlayoutReptiles.setAdapter(new TagAdapter<String>(reptiles)
        {
            @Override
            public View getView(FlowLayout parent, int position, String o)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.petbreed_tagflowlayout_tv, petBreedTagflowlayoutReptiles, false);
                tv.setText(o);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });

        petBreedTagflowlayoutReptiles.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Toast.makeText(PetBreedActivity.this, reptiles[position],
                        Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        petBreedTagflowlayoutReptiles.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                // Shows this group's selected positions, e.g. "choose:[0, 2]"; all four groups set
                // the title, so it reflects only the group changed last.
                setTitle("choose:" + selectPosSet.toString());
                // Example: tagList [dog[3], reptiles[1]] with the new set {0, 1} first becomes
                // [dog[3]] and then gains reptiles[0] and reptiles[1]. Clearing every tag here
                // leaves only the other groups' names.
                tagList.removeAll(Arrays.asList(reptiles));
                for (Integer id : selectPosSet)
                {
                    tagList.add(reptiles[id]);
                }
                Log.i("MainActivity", tagList.toString());
            }
        });
    }

    //猫类
    private void initCat() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        petBreedTagflowlayoutCat.setAdapter(new TagAdapter<String>(cat)
        {
            @Override
            public View getView(FlowLayout parent, int position, String o)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.petbreed_tagflowlayout_tv, petBreedTagflowlayoutCat, false);
                tv.setText(o);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });

        petBreedTagflowlayoutCat.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Toast.makeText(PetBreedActivity.this, cat[position],
                        Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        petBreedTagflowlayoutCat.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                setTitle("choose:" + selectPosSet.toString());
                // Removing by value drops every copy of each cat name, so a cat name is never held
                // twice after this.
                tagList.removeAll(Arrays.asList(cat));
                for (Integer id : selectPosSet)
                {
                    tagList.add(cat[id]);
                }
                Log.i("MainActivity", tagList.toString());
            }
        });
    }

    //犬类
    private void initDog() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        petBreedTagflowlayoutDog.setAdapter(new TagAdapter<String>(dog)
        {
            @Override
            public View getView(FlowLayout parent, int position, String o)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.petbreed_tagflowlayout_tv, petBreedTagflowlayoutDog, false);
                tv.setText(o);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });

        petBreedTagflowlayoutDog.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Toast.makeText(PetBreedActivity.this, dog[position],
                        Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        petBreedTagflowlayoutDog.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                setTitle("choose:" + selectPosSet.toString());
                // A group that changes again moves its names to the end: [dog[3], cat[0]] with dog
                // now {3, 5} becomes [cat[0]], then gains dog[3] and dog[5].
                tagList.removeAll(Arrays.asList(dog));
                for (Integer id : selectPosSet)
                {
                    tagList.add(dog[id]);
                }
                Log.i("MainActivity", tagList.toString());
            }
        });
    }
}
