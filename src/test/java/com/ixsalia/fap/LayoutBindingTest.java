/*
 * Checks that every layout inflates through the code that binds it and that each bound view is
 * present. Binding classes are found by scanning class directories on the classpath, and each is
 * inflated with a fresh themed inflater; ButterKnife targets are allocated without constructors,
 * asked for their layout, then bound and unbound against it. Every failure is collected with its
 * deepest cause, so one run reports them all.
 */
package com.ixsalia.fap;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Inflates every layout through the code that binds it: each view binding and data binding class
 * (its inflate(), which for data binding goes through DataBindingUtil and the generated Impl), and
 * each ButterKnife _ViewBinding against its screen's layout. A missing view, a wrong view type or a
 * wrong binding tag fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : classNames("com/ixsalia/fap/databinding")) {
            Class<?> cls = Class.forName(name);
            // Only top-level classes ending in Binding that are ViewBinding or ViewDataBinding
            // count; other classes in the package are skipped.
            if (!name.endsWith("Binding") || !(ViewBinding.class.isAssignableFrom(cls) || ViewDataBinding.class.isAssignableFrom(cls))) {
                continue;
            }
            checked++;
            try {
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                LayoutInflater inflater = inflater();
                // A FrameLayout parent with attach false gives the root its layout params without
                // adding it; each inflate gets its own activity.
                Object binding = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                if (binding == null) {
                    failures.add(name + ": no binding (data binding mapper)");
                    continue;
                }
                // Public instance fields are the bound views; a null field, or a ViewStubProxy
                // without its stub, is reported as not found.
                for (Field f : cls.getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    Object v = f.get(binding);
                    if (v == null || (v instanceof ViewStubProxy && ((ViewStubProxy) v).getViewStub() == null)) {
                        failures.add(name + ": " + f.getName() + " not found");
                    }
                }
            } catch (Throwable e) {
                failures.add(name + ": " + rootCause(e));
            }
        }
        for (String name : classNames("com/ixsalia/fap")) {
            if (!name.endsWith("_ViewBinding")) continue;
            checked++;
            try {
                // Stripping the "_ViewBinding" suffix gives the target class in the same package.
                Class<?> target = Class.forName(name.substring(0, name.length() - "_ViewBinding".length()));
                Object screen = allocate(target);
                int layout = layoutOf(target, screen);
                LayoutInflater inflater = inflater();
                View view = inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
                // The binding's (target, View) constructor looks up and assigns the views,
                // throwing on a missing or wrong one; unbind right after releases them.
                Object unbinder = Class.forName(name).getConstructor(target, View.class).newInstance(screen, view);
                ((butterknife.Unbinder) unbinder).unbind();
            } catch (Throwable e) {
                failures.add(name + ": " + rootCause(e));
            }
        }
        // The message names how many bindings were checked and lists each failure on its own line.
        assertTrue("checked " + checked + " bindings:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** A fresh activity each time, so that a layout's map fragment never meets an earlier one. */
    private static LayoutInflater inflater() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return LayoutInflater.from(activity).cloneInContext(
                new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    /** The layout a ButterKnife screen, fragment or dialog names in initLayoutRes() / initLayout(). */
    private static int layoutOf(Class<?> target, Object screen) throws Exception {
        // Walks from the class up through its superclasses and takes the first non-abstract,
        // parameterless method with either name, so a subclass's version wins over its parent's.
        for (Class<?> c = target; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if ((m.getName().equals("initLayoutRes") || m.getName().equals("initLayout"))
                        && m.getParameterCount() == 0 && !Modifier.isAbstract(m.getModifiers())) {
                    m.setAccessible(true);
                    // Called on an instance whose constructor never ran, so the method must not
                    // rely on fields set there.
                    return (Integer) m.invoke(screen);
                }
            }
        }
        throw new AssertionError("no layout method in " + target.getName());
    }

    /** The target only receives fields and listeners, so it is allocated without running its constructor. */
    private static Object allocate(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        // sun.misc.Unsafe's allocateInstance creates the object with every field at its default
        // value.
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    private static Set<String> classNames(String dir) throws Exception {
        Set<String> names = new TreeSet<>();
        // Only directory roots ("file" URLs) are walked, so classes packed in jars are not found;
        // the TreeSet sorts names and merges ones seen under several roots.
        Enumeration<URL> roots = LayoutBindingTest.class.getClassLoader().getResources(dir);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) collect(new File(root.toURI()), dir.replace('/', '.'), names);
        }
        return names;
    }

    private static void collect(File dir, String pkg, Set<String> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        // Names containing "$" (nested and anonymous classes) are skipped, and 6 strips the
        // ".class" ending.
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), out);
            } else if (f.getName().endsWith(".class") && !f.getName().contains("$")) {
                out.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }

    /**
     * Unwraps to the deepest cause, so a reflective InvocationTargetException reports the
     * inflation error inside it.
     */
    private static String rootCause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e.toString();
    }
}
