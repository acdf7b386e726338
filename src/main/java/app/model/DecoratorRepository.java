/*
 * Saves a list of decorator options and reports the outcome to the callback.
 */
package app.model;

import java.util.ArrayList;

public interface DecoratorRepository {
    void saveDecorators(ArrayList options, SuccessCallback callback);
}
