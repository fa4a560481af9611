/*
 * Holds the section number set by the owning fragment in LiveData. setSection must be called on
 * the main thread because it uses setValue.
 */
package app.media.gallery;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public class SectionViewModel extends ViewModel {

	public MutableLiveData<Integer> sectionNumber = new MutableLiveData<>();
	public SectionViewModel() {
		Transformations.map(sectionNumber, new Function<Integer, String>() {
			@Override
			public String apply(Integer input) {
				return "Hello world from section: " + input;
			}
		});
	}
	public void setSection(int index) {
		sectionNumber.setValue(index);
	}
}
