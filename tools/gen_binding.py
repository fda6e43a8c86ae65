# python3 tools/gen_binding.py LAYOUT [LAYOUT ...]
# Writes the binding class of each layout of src/main/res/layout in the shape of the committed generated ones:
# a layout whose root is tagged "layout/<name>_0" gets a ViewDataBinding (XBinding + XBindingImpl, mapped by
# DataBinderMapperImpl), any other a ViewBinding. A field for each view with an id (an <include> with an id gives
# the included layout's binding), sorted by name. An existing class is left alone.
import os, re, sys
import xml.etree.ElementTree as ET

B = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PKG = 'com.cynetra.baseproject'
OUT = os.path.join(B, 'src/main/java', PKG.replace('.', '/'), 'databinding')
A = '{http://schemas.android.com/apk/res/android}'
VIEW_PKG = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
            'TextureView': 'android.view', 'WebView': 'android.webkit'}


def camel(s, first_upper=False):
    parts = [p for p in re.split(r'[_.]', s) if p]
    out = parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])
    return out[:1].upper() + out[1:] if first_upper else out


def binding_name(layout):
    return camel(layout, True) + 'Binding'


def view_type(tag):
    return tag if '.' in tag else VIEW_PKG.get(tag, 'android.widget') + '.' + tag


def fields(layout):
    root = ET.parse(os.path.join(B, 'src/main/res/layout', layout + '.xml')).getroot()
    data = (root.get(A + 'tag') or '') == 'layout/%s_0' % layout
    found = []  # (id, field, type, is_include, is_root)

    def walk(el, is_root):
        rid = el.get(A + 'id') or ''
        m = re.match(r'@\+?id/(\w+)', rid)
        if m:
            if el.tag == 'include':
                inc = el.get('layout').split('/')[-1]
                found.append((m.group(1), camel(m.group(1)), PKG + '.databinding.' + binding_name(inc), True, False))
            else:
                found.append((m.group(1), camel(m.group(1)), view_type(el.tag), False, is_root))
        if el.tag != 'include':
            for c in el:
                walk(c, False)

    walk(root, True)
    return root, data, sorted(found, key=lambda f: f[1])


def write(path, text):
    with open(path, 'w') as f:
        f.write(text)


def gen(layout):
    name = binding_name(layout)
    path = os.path.join(OUT, name + '.java')
    if os.path.exists(path):
        print('kept', name)
        return
    root, data, fs = fields(layout)
    decl = ''.join('  @NonNull\n  public final %s %s;\n\n' % (t, f) for _, f, t, _, _ in fs)
    if data:
        params = ''.join(',\n      %s %s' % (t, f) for _, f, t, _, _ in fs)
        assign = ''.join('    this.%s = %s;\n' % (f, f) for _, f, _, _, _ in fs)
        write(path, '''package %(pkg)s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import %(pkg)s.R;

public abstract class %(n)s extends ViewDataBinding {
%(decl)s  protected %(n)s(Object _bindingComponent, View _root, int _localFieldCount%(params)s) {
    super(_bindingComponent, _root, _localFieldCount);
%(assign)s  }

  @NonNull
  public static %(n)s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<%(n)s>inflateInternal(inflater, R.layout.%(l)s, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static %(n)s inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static %(n)s bind(@NonNull View view) {
    return (%(n)s) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.%(l)s);
  }
}
''' % dict(pkg=PKG, n=name, l=layout, decl=decl, params=params, assign=assign))
        slots = [f for f in fs if not f[4]]
        puts = ''.join('        sViewsWithIds.put(R.id.%s, %d);\n' % (f[0], i + 1) for i, f in enumerate(slots))
        idx = {f[1]: i + 1 for i, f in enumerate(slots)}
        args = ''.join(
            '\n            , bindings[%d] != null ? %s.bind((View) bindings[%d]) : null' % (idx[f], t, idx[f]) if inc
            else '\n            , (%s) bindings[%d]' % (t, 0 if is_root else idx[f])
            for _, f, t, inc, is_root in fs)
        impl = os.path.join(OUT, name + 'Impl.java')
        if os.path.exists(impl):
            print('kept', name + 'Impl')
            return
        write(impl, '''package %(pkg)s.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import %(pkg)s.R;

public class %(n)sImpl extends %(n)s {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
%(puts)s    }

    public %(n)sImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, %(count)d, sIncludes, sViewsWithIds));
    }

    private %(n)sImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0%(args)s
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
''' % dict(pkg=PKG, n=name, puts=puts, count=len(slots) + 1, args=args))
    else:
        rtype = view_type(root.tag)
        params = ''.join(', %s %s' % (t, f) for _, f, t, _, _ in fs)
        assign = ''.join('    this.%s = %s;\n' % (f, f) for _, f, _, _, _ in fs)
        finds = ''
        for i, f, t, inc, is_root in fs:
            if is_root:
                finds += '      %s %s = (%s) rootView;\n\n' % (t, f, t)
            elif inc:
                finds += ('      id = R.id.%s;\n      View %sView = ViewBindings.findChildViewById(rootView, id);\n'
                          '      if (%sView == null) {\n        break missingId;\n      }\n      %s %s = %s.bind(%sView);\n\n'
                          % (i, f, f, t, f, t, f))
            else:
                finds += ('      id = R.id.%s;\n      %s %s = ViewBindings.findChildViewById(rootView, id);\n'
                          '      if (%s == null) {\n        break missingId;\n      }\n\n' % (i, t, f, f))
        ret = '      return new %s((%s) rootView%s);\n' % (name, rtype, ''.join(', ' + f for _, f, _, _, _ in fs))
        body = ('    int id;\n    missingId: {\n' + finds + ret + '    }\n    String missingId = rootView.getResources().getResourceName(id);\n'
                '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));') if 'id = R.id' in finds \
            else finds.replace('      ', '    ', 1) + ret[2:].rstrip('\n')
        write(path, '''package %(pkg)s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import %(pkg)s.R;

public final class %(n)s implements ViewBinding {
  @NonNull
  private final %(rt)s rootView;

%(decl)s  private %(n)s(@NonNull %(rt)s rootView%(params)s) {
    this.rootView = rootView;
%(assign)s  }

  @Override
  @NonNull
  public %(rt)s getRoot() {
    return rootView;
  }

  @NonNull
  public static %(n)s inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static %(n)s inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.%(l)s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static %(n)s bind(@NonNull View rootView) {
%(body)s
  }
}
''' % dict(pkg=PKG, n=name, l=layout, rt=rtype, decl=decl, params=params, assign=assign, body=body))
    print('wrote', name)


for l in sys.argv[1:]:
    gen(l)
