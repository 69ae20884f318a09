package obnonix.importexport;

/**
 * Type for items passed between import and export stages.
 */
public interface IInPackage {
	// just a marker
}
