package dao;

/**
 * A stored Realm object that owns other stored objects: deleteInCascade removes those first and
 * then the object itself.
 */
public interface CascadeDeletable {
    void deleteInCascade();
}
