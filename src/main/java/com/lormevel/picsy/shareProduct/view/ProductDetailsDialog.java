/*
 * Dialog that shows a photo book's or calendar's name, size, cover, base pages and prices;
 * bookType 0 uses book wording, while 1 uses calendar wording and hides the cover, extra page and
 * price rows. The tuple constructor copies its values into fields and also into the fragment
 * arguments, and onCreate reads them back, so a dialog the system rebuilds with the empty
 * constructor shows the same data. onCreateDialog inflates the layout and sets titles and the
 * price block's visibility, and onStart fills in the values on each start.
 */
package com.lormevel.picsy.shareProduct.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ProductDetailsDialogBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import org.javatuples.Octet;

public class ProductDetailsDialog extends DialogFragment {

    /*
     * Dialog to show product details
     * */
    String productName, productSize, coverType;
    ProductDetailsDialogBinding binding;
    long productPrice;
    int productNoOfPages, bookType;
    int noOfExtraPage;
    int extraPagePrice;
    boolean isPartenerBook = false;


    /**
     * For the system, which makes the dialog again after a rotation or a process restore;
     * onCreate then reads back what the other constructor put in the arguments.
     */
    public ProductDetailsDialog() {
    }

    public ProductDetailsDialog(Octet<String, String, Integer, String, Long, Integer, Integer, Boolean> productTuple, int bookType) {/*
     * productTuple{
     * 0 product name,
     * 1 product size,
     * 2 no of base pages,
     * 3 cover type,
     * 4 product price,
     * 5 no of extra pages,
     * 6 extra page price,
     * 7 is partner book,}
     * */
        productName = productTuple.getValue0();
        productSize = productTuple.getValue1();
        // Unboxing the Integer, Long and Boolean slots throws if any of them is null.
        productNoOfPages = productTuple.getValue2();
        coverType = productTuple.getValue3();
        productPrice = productTuple.getValue4();
        noOfExtraPage = productTuple.getValue5();
        extraPagePrice = productTuple.getValue6();
        isPartenerBook = productTuple.getValue7();
        this.bookType = bookType;
        // These keys must match the ones onCreate reads, or a rebuilt dialog gets null or 0 for
        // that value.
        Bundle arguments = new Bundle();
        arguments.putString("productName", productName);
        arguments.putString("productSize", productSize);
        arguments.putInt("productNoOfPages", productNoOfPages);
        arguments.putString("coverType", coverType);
        arguments.putLong("productPrice", productPrice);
        arguments.putInt("noOfExtraPage", noOfExtraPage);
        arguments.putInt("extraPagePrice", extraPagePrice);
        arguments.putBoolean("isPartenerBook", isPartenerBook);
        arguments.putInt("bookType", bookType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments being set, which only the tuple constructor does; a rebuilt dialog
        // gets back the saved ones.
        productName = getArguments().getString("productName");
        productSize = getArguments().getString("productSize");
        productNoOfPages = getArguments().getInt("productNoOfPages");
        coverType = getArguments().getString("coverType");
        productPrice = getArguments().getLong("productPrice");
        noOfExtraPage = getArguments().getInt("noOfExtraPage");
        extraPagePrice = getArguments().getInt("extraPagePrice");
        isPartenerBook = getArguments().getBoolean("isPartenerBook");
        bookType = getArguments().getInt("bookType");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.product_details_dialog, null, false);

        binding.tvProductCoverType.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HARD_COVER_TEXT));

        binding.tvBookTypeTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_TYPE));
        // Any bookType other than 0 gets the calendar size title and calendar name title.
        binding.tvBookSizeTitle.setText(bookType == 0 ? MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_SIZE) : MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CALENDAR_SIZE));
        binding.tvProductTitle.setText(bookType == 0 ? MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_PHOTOBOOK_NAME) : MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CALENDAR_NAME));
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        // The price block is hidden for calendars (bookType 1) and for partner books.
        binding.llPriceView.setVisibility((bookType == 1 || isPartenerBook) ? View.GONE : View.VISIBLE);
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and needs binding from onCreateDialog, which runs first.
        binding.tvProductName.setText(productName);
        binding.tvProductSize.setText(productSize);
        binding.tvProductCoverType.setText(coverType);
        if (bookType == 1) {
            binding.tvBookTypeTitle.setVisibility(View.GONE);
            binding.tvProductCoverType.setVisibility(View.GONE);
            binding.lblAdditionalPage.setVisibility(View.GONE);
            binding.lblAdditionalPrice.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) binding.tvProductSize.getLayoutParams()).setMargins(0, 0, 0, (int) getActivity().getResources().getDimension(R.dimen.big_view_spacing));
        } else {
            binding.tvBookTypeTitle.setVisibility(View.VISIBLE);
            binding.tvProductCoverType.setVisibility(View.VISIBLE);
            binding.lblAdditionalPage.setVisibility(View.VISIBLE);
            binding.lblAdditionalPrice.setVisibility(View.VISIBLE);
        }
        // Templates mark the slot as {0}; for example, 24 base pages puts "24" there, and the
        // price line does the same with productPrice.
        binding.lblBasePages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_PRICE).replace("{0}", productNoOfPages + ""));
        binding.lblBasePrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", productPrice + ""));

        // With zero extra pages, a template with no number is used; otherwise the count fills {0}.
        if (noOfExtraPage == 0) {
            binding.lblAdditionalPage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EACH_ADDITIONAL_PAGE_WITHOUT_0));
        } else {
            binding.lblAdditionalPage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EACH_ADDITIONAL_PAGE_WITH_VALUE).replace("{0}", noOfExtraPage + ""));
        }
        // Set even for calendars, where this label is hidden.
        binding.lblAdditionalPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", extraPagePrice + ""));
    }
}
