// Stand-in for the ButterKnife runtime (an AAR) under the obfuscated name the generated bindings use:
// butterknife.c.b = internal.DebouncingOnClickListener (subclasses implement doClick(View)).
package butterknife.c;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {
}
