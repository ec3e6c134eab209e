// Stands in for Dhaval2404 ImagePicker's ImageProvider (com.github.dhaval2404:imagepicker, served
// by no registry here): where the picked image comes from.
package pickersource;

public enum ImageSource {
    GALLERY
}
