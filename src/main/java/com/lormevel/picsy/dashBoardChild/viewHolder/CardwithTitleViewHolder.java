/*
 * Header card showing a greeting, a subtitle and an underlined text that opens saved designs. The
 * click goes to the host Context, which the constructor casts to CardwithTitleViewHolderInterface,
 * so the host must implement it. All three texts are set once in the constructor from
 * MobileConstantUtility values, not on each bind.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.databinding.FragmentCardTitleBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

public class CardwithTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public FragmentCardTitleBinding CardwithTitleViewHolder;
    CardwithTitleViewHolderInterface cardwithTitleViewHolderInterface;

    public CardwithTitleViewHolder(Context context, FragmentCardTitleBinding CardwithTitleViewHolder) {
        super(CardwithTitleViewHolder.getRoot());
        this.CardwithTitleViewHolder = CardwithTitleViewHolder;
        cardwithTitleViewHolderInterface= (CardwithTitleViewHolderInterface) context;
        CardwithTitleViewHolder.titleIdValue.
                setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HI_THERE));
        CardwithTitleViewHolder.subtitleId.
                setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE_WHERE_YOU_LEFT));
        // Wrapping the value in u tags makes Html.fromHtml render it underlined.
        CardwithTitleViewHolder.textData.
                setText(Html.fromHtml("<u>" + MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DRAFT) + "</u>"));
        CardwithTitleViewHolder.textData.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When no listener is present, the click does nothing.
        if(cardwithTitleViewHolderInterface!=null){
            cardwithTitleViewHolderInterface.onSavedDesignClick();
        }
    }

    public interface CardwithTitleViewHolderInterface {
        void onSavedDesignClick();
    }
}
