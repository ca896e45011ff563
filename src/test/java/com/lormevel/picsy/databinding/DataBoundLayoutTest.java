/*
 * Inflates data-bound layouts under Robolectric and checks the generated binding classes. The
 * first test checks that a layout's views and included layouts get their binding fields and that
 * each binding is registered on its root view. The second checks that a view inflated from one
 * layout is rejected when bound as another.
 */
package com.lormevel.picsy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lormevel.picsy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBoundLayoutTest {

    /**
     * The theme wrapper lets attributes that the layouts take from the app theme resolve during
     * inflation.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void categoryListScreenInflatesWithItsViewsAndIncludedBindings() {
        // With no parent and no attach, the binding's root is the layout's own root view.
        ActivityCategoryListBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_category_list, null, false);

        assertTrue(binding instanceof ActivityCategoryListBindingImpl);
        assertNotNull(binding.rvCategoryList);
        assertNotNull(binding.toolbar);
        assertNotNull(binding.vfCategory);
        assertNotNull(binding.internetErrorLayout.textMsg);
        assertNotNull(binding.internetErrorLayout.tvError);
        assertNotNull(binding.serverError.btnServerRetry);
        assertNotNull(binding.serverError.tvserverError);
        // getBinding on the root returns the same instance, so the binding is stored on its root
        // view, and the included layout's binding is stored on its own root.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.internetErrorLayout, DataBindingUtil.getBinding(binding.internetErrorLayout.getRoot()));
        // The included layout's root takes the id given on the include element.
        assertEquals(R.id.internetErrorLayout, binding.internetErrorLayout.getRoot().getId());
    }

    @Test
    public void bindingAViewWhoseTagNamesAnotherLayoutIsRejected() {
        // A plain inflate, without DataBindingUtil, leaves the view carrying server_error's layout
        // tag.
        View view = inflater().inflate(R.layout.server_error, null, false);
        try {
            InternetErrorBinding.bind(view);
            fail("a server_error view was bound as internet_error");
        } catch (IllegalArgumentException expected) {
            // bind compares the view's tag with its own layout and names the expected layout in
            // the exception message.
            assertTrue(expected.getMessage().contains("internet_error"));
        }
    }
}
