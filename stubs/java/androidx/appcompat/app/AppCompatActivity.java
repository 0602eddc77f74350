// Stand-in for androidx.appcompat (an AAR): AppCompatActivity. Everything the code uses
// (getSupportFragmentManager, the working Lifecycle) comes from the FragmentActivity stand-in.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
