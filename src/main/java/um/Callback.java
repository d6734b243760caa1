package um;

public interface Callback<T> {
  void onResponse(Call<T> call, l_2<T> response);
  void onFailure(Call<T> call, Throwable t);
}
