/*
 * Robolectric checks that the generated layout-to-binding mapper works for every layout it lists.
 * It also checks how the mapper reacts to root views with a bad tag or an unknown layout id.
 */
package app.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() {
        // A fully set-up activity gives a themed context, so layouts that use theme attributes can
        // inflate.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> problems = new ArrayList<>();
        // The mapper's layoutIds table is keyed by layout resource id.
        for (int i = 0; i < LayoutDataBinderMapper.layoutIds.size(); i++) {
            int layoutId = LayoutDataBinderMapper.layoutIds.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            try {
                // The FrameLayout supplies layout params for the root; passing false keeps the
                // root from being attached to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
                if (binding == null) {
                    problems.add(name + ": no binding");
                    continue;
                }
                // The root view must map back to this same binding object, otherwise later
                // DataBindingUtil.getBinding lookups on it would fail.
                if (DataBindingUtil.getBinding(binding.getRoot()) != binding)
                    problems.add(name + ": root not bound");
                // Walks up the class chain, since public view fields can be declared on a
                // generated base class. The walk stops at ViewDataBinding because its own fields
                // are not layout views.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass())
                    for (Field field : c.getDeclaredFields())
                        if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                                && View.class.isAssignableFrom(field.getType()) && field.get(binding) == null)
                            problems.add(name + ": " + c.getSimpleName() + "." + field.getName() + " is null");
            } catch (Throwable t) {
                // Catching Throwable records an inflation failure for this layout and moves on, so
                // a single run reports every broken layout.
                problems.add(name + ": " + t);
            }
        }
        // The joined list of problems is the assertion message, so a failure names each layout and
        // field.
        assertEquals(String.join("\n", problems), 0, problems.size());
        // Guards against the loop passing because the table came out empty or nearly so.
        assertTrue(LayoutDataBinderMapper.layoutIds.size() > 150);
    }

    @Test
    public void theMapperRefusesAViewWithoutTagOrWithAnotherLayoutsTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();
        // Picks the layout id whose table value is 1.
        int about = LayoutDataBinderMapper.layoutIds.keyAt(LayoutDataBinderMapper.layoutIds.indexOfValue(1));
        View view = new View(activity);
        try {
            // A root view with no tag is rejected with a RuntimeException carrying this exact
            // message.
            mapper.getDataBinder(null, view, about);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag belonging to another layout is rejected, and the exception message quotes that
        // tag.
        view.setTag("layout/activity_book_0");
        try {
            mapper.getDataBinder(null, view, about);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("layout/activity_book_0"));
        }
        // An id that is not in the table gives null instead of an exception, even though the view
        // still carries a tag.
        assertSame(null, mapper.getDataBinder(null, view, 0x7f7f0000));
    }
}
