// Region blur: a box blur of radius uRadius texels inside [uLeft, uRight] x [uBottom, uTop],
// faded over uFeather (a fraction of the shorter side) at the region's edges.
precision mediump float;
uniform sampler2D uTexSampler;
uniform float uLeft;
uniform float uRight;
uniform float uTop;
uniform float uBottom;
uniform float uRadius;
uniform float uTexelX;
uniform float uTexelY;
uniform float uFeather;
varying vec2 vTexSamplingCoord;
void main() {
  vec2 p = vTexSamplingCoord;
  vec4 original = texture2D(uTexSampler, p);
  float inside = min(min(p.x - uLeft, uRight - p.x), min(p.y - uBottom, uTop - p.y));
  if (inside < 0.0) {
    gl_FragColor = original;
    return;
  }
  vec4 sum = vec4(0.0);
  float count = 0.0;
  for (int i = -4; i <= 4; i++) {
    for (int j = -4; j <= 4; j++) {
      vec2 offset = vec2(float(i) * uTexelX, float(j) * uTexelY) * (uRadius / 4.0);
      sum += texture2D(uTexSampler, p + offset);
      count += 1.0;
    }
  }
  float weight = uFeather > 0.0 ? clamp(inside / uFeather, 0.0, 1.0) : 1.0;
  gl_FragColor = mix(original, sum / count, weight);
}
