/*
 * Shows the pet's pictures in a banner that does not auto-play. initViews splits the "image"
 * argument on ";" and prefixes each piece with the server upload path, so "a.jpg;b.jpg" becomes
 * two slide URLs. onCreateView binds the banner field once the base class has inflated the view,
 * and onDestroyView releases that binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BusinessPetDetailsPictureFragment extends BaseFragment {

    @BindView(R.id.business_pet_details_picture_banner)
    Banner businessPetDetailsPictureBanner;
    Unbinder unbinder;
    /**
     * Holds the full image URLs passed to the banner, one per piece of the ";"-separated argument.
     */
    List<String> banners = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_pet_details_picture;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        String image = arguments.getString("image");
        Log.e("买卖宠物详情图片", "initViews: " + image);
        // An empty argument still yields one piece, "", so the banner gets a single URL that is
        // just the upload path.
        String[] split = image.split(";");
        for (int i = 0; i < split.length; i++) {
            String s = "https://203.0.113.10/public/uploads/image/" + split[i];
            banners.add(s);
        }

        // Applies a numeric page indicator, centred, with no auto-play. start() is called last so
        // the banner renders with all of these settings.
        businessPetDetailsPictureBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        businessPetDetailsPictureBanner.setImageLoader(new GlideImageLoader());
        businessPetDetailsPictureBanner.setImages(banners);
        businessPetDetailsPictureBanner.setBannerAnimation(Transformer.Default);
        businessPetDetailsPictureBanner.isAutoPlay(false);
        businessPetDetailsPictureBanner.setIndicatorGravity(BannerConfig.CENTER);
        businessPetDetailsPictureBanner.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the inflated view, so it runs after the base class has returned it.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner field bound in onCreateView. It is paired one-to-one with that bind.
        unbinder.unbind();
    }

}
