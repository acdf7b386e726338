// Stand-in for an internal class of an ad SDK that no registry serves (its classes carry shrunk names): a view of it that a click is handed to.
package dramerex;

public class hx2 {
}
