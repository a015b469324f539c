package valbezo.ole;

/**
 * @brief capture all interface to make easy handle in all of project
 */
public interface IScreen {

	/**
	 * @brief method handle initialize data
	 */
	void initData();
	
	/**
	 * @brief method handle fill data into UI
	 */
	void FillData();
	
	/**
	 * @brief method handle validating data before valid into UI
	 */
	boolean Validate();
	
	/**
	 * @brief method handle events of UI componnent
	 */
	void IListener();
	
	/**
	 * @brief method handle initialize all of component
	 */
	void Initialize();
}
