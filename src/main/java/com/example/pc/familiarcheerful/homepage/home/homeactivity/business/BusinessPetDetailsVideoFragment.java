/*
 * Plays the pet's video in a JzvdStdVolumeAfterFullscreen player. initViews builds the URL from
 * the "video" argument under the same upload path the pictures use, sets it on the player and
 * starts it without waiting for a tap. The player field is bound in onCreateView and unbound in
 * onDestroyView. onPause calls JZVideoPlayerStandardLoopVideo.releaseAllVideos(), so playback is
 * released whenever this fragment pauses.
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
import com.example.pc.familiarcheerful.tools.JZVideoPlayerStandardLoopVideo;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;

public class BusinessPetDetailsVideoFragment extends BaseFragment {

    @BindView(R.id.business_pet_details_video)
    JzvdStdVolumeAfterFullscreen businessPetDetailsVideo;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_pet_details_video;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        String video = arguments.getString("video");
        Log.e("买卖宠物详情视频", "initViews: " + video);
        // The argument is a file name relative to the upload path. For example, "v.mp4" becomes
        // the upload path followed by "v.mp4".
        String url = "https://203.0.113.10/public/uploads/image/" + video;
        businessPetDetailsVideo.setUp(url, 0, "");
        // Playback begins as soon as the view is set up, with no user action.
        businessPetDetailsVideo.startVideo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Releases all players on every pause, so returning to the screen needs the video to be
        // started again.
        JZVideoPlayerStandardLoopVideo.releaseAllVideos();
    }

}
