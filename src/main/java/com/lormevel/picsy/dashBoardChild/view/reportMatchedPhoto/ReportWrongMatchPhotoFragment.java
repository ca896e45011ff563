/*
 * Lists report reasons for a matched photo and passes the chosen reason, or a typed comment, to
 * the view model to post. onCreateView inflates the binding and reads imageId from the arguments.
 * bindView copies views out of that binding and must run before setListener or bindAdapter touch
 * those fields. initViews observes the activity-scoped view model's reason list and rebuilds the
 * adapter on each delivery. The shared comment field is written by a row tap, the submit button or
 * saveComment, and postReasonToServer sends whatever it holds at call time.
 */
package com.lormevel.picsy.dashBoardChild.view.reportMatchedPhoto;

import UI.AutoSaveFields;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.ReportWrongMatchPhotoAdapter;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWrongDatum;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentReportMatchPhotoListBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@AutoSaveFields
public class ReportWrongMatchPhotoFragment extends PicsyFragment implements ReportWrongPhotoCommentDialog.ReportWrongPhotoCommentDialogInterface {
    public static final String POST_REPORT_PHOTO_COMMENTS_URL_TAG = "POST_REPORT_PHOTO_COMMENTS_URL_TAG";
    FragmentReportMatchPhotoListBinding binding;
    RecyclerView rvReportCommentList;
    List<ReportWrongDatum> reportPhotoComment = new ArrayList<>();
    ReportWrongMatchPhotoAdapter adapter;
    TextView lblReportTitle;
    VMChildDashBoard viewModel;
    LinearLayout llOtherComment;
    TextView lblTextCommentTitle;
    EditText txtComment;
    LinearLayout llCommentSection;
    Button btnSubmitReport;
    ImageView ivArraow;
    View viewEmptyView;
    /**
     * Text sent as "comments"; overwritten just before each post by the row tap or submit handler.
     */
    String comment = "";
    String textAreaValue = "";
    public static final int IMAGE_SELECT_CODE = 100;
    /**
     * Sent as "image_id"; stays null if the arguments have no "imageId" key.
     */
    String imageId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_match_photo_list, container, false);
        // initViews sets this label again from K_REPORT_PHOTO_TEXT.
        binding.lblReportTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_SELECT_EVENT_TO_UPLOAD_PHOTOS));
        binding.txtComment.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_HINT_ENTER_COMMENT));
        binding.btnSubmitReport.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_SUBMIT));
        // Default section title; a non-empty reason list replaces it with its last entry's label.
        binding.lblTextCommentTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFER_OTHER));
        imageId = getArguments().getString("imageId");
        return binding.getRoot();
    }

    /**
     * Reads binding, so it needs onCreateView to have run first.
     */
    public void bindView() {
        rvReportCommentList = binding.rvReportCommentList;
        lblReportTitle = binding.lblReportTitle;
        llOtherComment = binding.llOtherComment;
        lblTextCommentTitle = binding.lblTextCommentTitle;
        ivArraow = binding.ivArraow;
        viewEmptyView = binding.viewEmptyView;
        txtComment = binding.txtComment;
        btnSubmitReport = binding.btnSubmitReport;
        llCommentSection = binding.llCommentSection;
    }

    @Override
    public void setListener() {
        super.setListener();
        // These clicks go to onClick below, which calls super.onClick first.
        btnSubmitReport.setOnClickListener(this);
        llOtherComment.setOnClickListener(this);
        // onClick has no case for this view, so only the base class handles it.
        txtComment.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindView();
        // Sets the layout manager and touch listener before any data arrives, so the observer only
        // has to swap adapters.
        bindAdapter();
        lblReportTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REPORT_PHOTO_TEXT));
        // Scoped to the activity, so fragments of the same activity share this instance and its
        // live data.
        viewModel = ViewModelProviders.of(getActivity()).get(VMChildDashBoardImpl.class);
        viewModel.reportMatchedPhotoList().observe(this, new Observer<List<ReportWrongDatum>>() {
            @Override
            public void onChanged(List<ReportWrongDatum> reportPhotoComment) {
                ReportWrongMatchPhotoFragment.this.reportPhotoComment = new ArrayList<>(reportPhotoComment);
                // The last entry holds the title of the "other comment" section and is not listed as a reason
                if (ReportWrongMatchPhotoFragment.this.reportPhotoComment.size() != 0) {
                    // Example: with 4 entries, the 4th label becomes the section title and entries
                    // 1 to 3 are listed. An empty list keeps the title set in onCreateView. The
                    // removal changes only this fragment's copy, so the live data keeps the full
                    // list for the next delivery.
                    lblTextCommentTitle.setText(ReportWrongMatchPhotoFragment.this.reportPhotoComment.get(ReportWrongMatchPhotoFragment.this.reportPhotoComment.size() - 1).getLabel());
                    ReportWrongMatchPhotoFragment.this.reportPhotoComment.remove(ReportWrongMatchPhotoFragment.this.reportPhotoComment.size() - 1);
                }
                // The adapter and the touch listener both use the new reportPhotoComment list, so
                // a tapped position indexes the row that is shown.
                adapter = new ReportWrongMatchPhotoAdapter(getActivity(), ReportWrongMatchPhotoFragment.this.reportPhotoComment);
                rvReportCommentList.setAdapter(adapter);

            }
        });


    }


    public void bindAdapter() {
        rvReportCommentList.setHasFixedSize(true);
        rvReportCommentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ReportWrongMatchPhotoAdapter(getActivity(), reportPhotoComment);
        rvReportCommentList.setNestedScrollingEnabled(false);
        rvReportCommentList.setAdapter(adapter);

        // The listener reads the reportPhotoComment field at tap time, not the list it was built
        // with.
        rvReportCommentList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvReportCommentList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
              // A tap posts at once; the label text itself is the reported reason.
              comment=reportPhotoComment.get(position).getLabel();
              postReasonToServer();

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * The reporter is the current user and user_id is the child id; the response is handled inside
     * the view model, not here.
     */
    private void postReasonToServer() {
        HashMap<String, String> map = new HashMap<>();
        map.put("image_id", imageId);
        map.put("reporter_id", CommonUtils.getCurrentUserId());
        map.put("comments", comment);
        map.put("user_id", CommonUtils.getChildId());
        viewModel.postCommentForReportPhoto(map);

    }




    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.llOtherComment:
                // The window pans instead of resizing, so the comment field stays in view above
                // the keyboard.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // Section visibility is the only toggle state; GONE or INVISIBLE both count as
                // closed.
                boolean isOpen = llCommentSection.getVisibility() == View.VISIBLE;
                if (isOpen) {
                    KeyboardUtil.hideKeyboard(getActivity(), txtComment);
                } else {
                    KeyboardUtil.showKeyboard(getActivity(), txtComment);
                }
                llCommentSection.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                // The spacer view opens and closes together with the comment section.
                viewEmptyView.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                ivArraow.setImageDrawable(isOpen ? getActivity().getResources().getDrawable(R.mipmap.ic_down_arrow) : getActivity().getResources().getDrawable(R.mipmap.ic_up_arraow));
                break;


            case R.id.btnSubmitReport:
                // A blank check on the trimmed text stops whitespace-only input with a toast.
                if (TextUtils.isEmpty(txtComment.getText().toString().trim())) {
                    Toast.makeText(getActivity(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_ENTER_COMMENT), Toast.LENGTH_SHORT).show();
                } else {
                    // The untrimmed text is sent, so "  ok " keeps its spaces.
                    comment = txtComment.getText().toString();
                    postReasonToServer();
                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a keyboard still open from the comment field when the view goes away.
        KeyboardUtil.hideKeyboard(getActivity(), txtComment);
    }

    /**
     * Stores the dialog's text only; it is sent only if a later post runs before a row tap or
     * submit overwrites it.
     */
    @Override
    public void saveComment(String comment) {
        this.comment = comment;
    }
}
