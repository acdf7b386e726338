// Stand-in for the com.spx.egl renderer's GL set-up (not served here): no GL state is made.
package render;

public class RenderSetup {
}
