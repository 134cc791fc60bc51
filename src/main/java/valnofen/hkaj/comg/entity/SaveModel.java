/*
 * Declares no fields or methods, so an instance carries no data.
 */
package valnofen.hkaj.comg.entity;

public class SaveModel {
}
