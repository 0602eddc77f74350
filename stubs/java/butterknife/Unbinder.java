// Stand-in for the ButterKnife runtime (an AAR): Unbinder, implemented by every generated *_ViewBinding.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
