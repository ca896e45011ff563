/*
 * Lists embedded YouTube videos in a RecyclerView and sizes each row from the screen width and the
 * banner settings of a Box. setWidth and setBox must be called before rows are created, because
 * onCreateViewHolder reads width and box. Each holder's player view follows the activity lifecycle
 * and becomes ready later, so the video id is stored in the holder and cued either on bind or when
 * the player is ready. Every switch into playing logs a Video_Viewed event.
 */
package com.lormevel.picsy.dashBoardChild.common.helpBanners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;
import com.lormevel.picsy.databinding.RowEmbeddedVideoBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class EmbeddedVideoAdapter extends RecyclerView.Adapter<EmbeddedVideoAdapter.ViewHolder> {

    List<Image> bannerImageDetails;
    private Context context;
    Lifecycle lifecycle;
    private LayoutInflater inflater;
    Box box;
    /**
     * ratio is the banner height over its width. displayRatio is the share of screen width a row
     * takes, 0.8 unless changed.
     */
    float ratio, displayRatio = .8f;
    int width;


    public EmbeddedVideoAdapter(Context context, PicsyFragment fragment, List<Image> list) {
        this.context = context;
        this.bannerImageDetails = list;
        this.inflater = LayoutInflater.from(context);
        // The context must be a PicsyActivity, or this cast throws.
        this.lifecycle = ((PicsyActivity) context).getLifecycle();

    }

    public void setWidth() {
        width = ((PicsyActivity) context).getWindowManager().getDefaultDisplay().getWidth();
    }

    public void setBox(Box box) {
        this.box = box;
        ratio = box.getBannerHeight().floatValue() / box.getBannerWidth().floatValue();
        // The Box ratio is read as a percent after truncation, so 90 gives 0.9. Zero or below
        // keeps the current value.
        if (box.getRatio().intValue() > 0)
            displayRatio = box.getRatio().intValue() / 100.0f;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowEmbeddedVideoBinding binding = (RowEmbeddedVideoBinding) DataBindingUtil.inflate(inflater, R.layout.row_embedded_video, parent, false);
        // A ratio of 100 removes the side margins. Otherwise a box with one image also drops the
        // margins and adds side padding instead. It also sets displayRatio to 1 on the field, so
        // later rows keep full width too.
        if (box.getRatio().intValue() == 100) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.llCon.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            binding.llCon.setLayoutParams(params);
        } else if (box.getImages().size() == 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.llCon.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            displayRatio = 1;
            binding.llCon.setLayoutParams(params);
            binding.llCon.setPadding((int) context.getResources().getDimension(R.dimen.alert_image_size), 0,
                    (int) context.getResources().getDimension(R.dimen.alert_image_size), 0);
        }
        // Row width in pixels, for example 1080 × 0.8 = 864.
        binding.setWidth((int) (width * displayRatio));
        // One observer is added per created holder, so each player view receives lifecycle events
        // from the activity.
        lifecycle.addObserver(binding.youtubePlayerView);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.cueVideo(bannerImageDetails.get(position).getImageUrl());
    }

    @Override
    public int getItemCount() {
        return bannerImageDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The last id asked for; onReady reads it because a bind can happen before the player
         * exists.
         */
        private String currentVideoId;
        private YouTubePlayerView youTubePlayerView;
        private YouTubePlayer youTubePlayer;

        public ViewHolder(RowEmbeddedVideoBinding binding) {
            super(binding.getRoot());
            youTubePlayerView = binding.youtubePlayerView;
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    ViewHolder.this.youTubePlayer = youTubePlayer;
                    ViewHolder.this.youTubePlayer.cueVideo(currentVideoId, 0);
                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                    super.onStateChange(youTubePlayer, state);
                    // Fires on each move into PLAYING, including resuming after a pause, and
                    // flushes the event at once.
                    if (state.name().equals(PlayerConstants.PlayerState.PLAYING.name())) {
                        TrackEvents trackEvents = TrackEventsImpl.getInstance();
                        trackEvents.screenViewEvent("Video_Viewed", true);
                        trackEvents.flushEvents();
                    }
                }
            });
        }

        /*Method to reuse same view holder.*/
        void cueVideo(String currentVideoId) {
            this.currentVideoId = currentVideoId;
            // Do not run further if player is not initialized.
            if (null == youTubePlayer) return;
            // Cueing loads the video at 0 seconds without starting playback.
            youTubePlayer.cueVideo(this.currentVideoId, 0);
        }
    }
}
